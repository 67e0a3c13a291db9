/*
 * Sends examId and answerList to TestModel.loadByIdAndType after showing loading, and routes the
 * outcome to a ReviewContract.View2: success passes the raw result to showData, failure shows a
 * long toast, and completion calls onRequestEnd. Every callback checks getView() for null first
 * and does nothing when no view is attached. The model is created in the constructor, so the
 * request method can use it at once.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.ReviewContract;
import com.zennofen.wk.model.TestModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TestPresenter extends BaseMvpPresenter<ReviewContract.View2> implements ReviewContract.Presenter{

    // JaCoCo offline instrumentation probes
    private static transient boolean[] $jacocoData;

    /**
     * Public and non-final; requestByIdAndType reads it on each call, so a replacement applies to
     * later requests only.
     */
    public TestModel model;

    public TestPresenter() {
        $jacocoInit()[0] = true;
        this.model = new TestModel();
        $jacocoInit()[1] = true;
    }

    @Override
    public void requestByIdAndType(String examId, String answerList) {
        boolean[] $jacocoInit = $jacocoInit();
        // getView() is not null-checked here, so a view must be attached. No callback calls
        // hideLoading, and onComplete calls onRequestEnd instead.
        getView().showLoading();
        $jacocoInit[2] = true;
        // Both strings are passed through unchanged; no validation or encoding happens here.
        this.model.loadByIdAndType(examId, answerList, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(-7868536639208872389L, "com/zennofen/wk/bmvp/presenter/TestPresenter$1", 13);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (TestPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    // No cast or code check: whatever the model delivers, including null, goes
                    // straight to showData, so the view must inspect it.
                    TestPresenter.this.getView().showData(o);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (TestPresenter.this.getView() == null) {
                    $jacocoInit[5] = true;
                } else {
                    $jacocoInit[6] = true;
                    // Failure only produces a toast; the view is told the request ended only
                    // through onComplete.
                    TestPresenter.this.getView().showLongToast(message);
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (TestPresenter.this.getView() == null) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    TestPresenter.this.getView().onRequestEnd();
                    $jacocoInit[11] = true;
                }
                $jacocoInit[12] = true;
            }
        });
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        // Four probes: 0 and 1 for the constructor, 2 after showLoading and 3 after the model
        // call.
        boolean[] probes = Offline.getProbes(7217641709784286589L, "com/zennofen/wk/bmvp/presenter/TestPresenter", 4);
        $jacocoData = probes;
        return probes;
    }
}
