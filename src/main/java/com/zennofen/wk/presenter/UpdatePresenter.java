/*
 * Sends a keys string to UpdateModel.loadById and routes the outcome to a NoticeContract.View2:
 * success passes the raw result to showData, failure shows a long toast, and completion calls
 * onRequestEnd. Every callback checks getView() for null first, so nothing reaches a detached
 * view. The request method returns as soon as the callback is handed over, and all results arrive
 * through that callback.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.NoticeContract;
import com.zennofen.wk.model.UpdateModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class UpdatePresenter extends BaseMvpPresenter<NoticeContract.View2> implements NoticeContract.Presenter{

    // JaCoCo offline instrumentation probes
    private static transient boolean[] $jacocoData;

    /**
     * Public and non-final; requestConfig reads it on each call, so a replacement applies to later
     * requests only.
     */
    public UpdateModel model;

    public UpdatePresenter() {
        $jacocoInit()[0] = true;
        this.model = new UpdateModel();
        $jacocoInit()[1] = true;
    }

    /**
     * keys is forwarded unchanged; no splitting or validation happens here.
     */
    @Override
    public void requestConfig(String keys) {
        boolean[] $jacocoInit = $jacocoInit();
        // Shows no loading indicator and hides none. Success passes the raw result to showData,
        // and onComplete then calls onRequestEnd even after data has been delivered.
        this.model.loadById(keys, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(6941191485669979843L, "com/zennofen/wk/bmvp/presenter/UpdatePresenter$1", 13);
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
                if (UpdatePresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    // No cast: a null or unexpected result type reaches showData as is, so the
                    // view has to check it.
                    UpdatePresenter.this.getView().showData(o);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (UpdatePresenter.this.getView() == null) {
                    $jacocoInit[5] = true;
                } else {
                    $jacocoInit[6] = true;
                    // Errors only show a toast. They do not call onRequestEnd, which runs
                    // only in onComplete.
                    UpdatePresenter.this.getView().showLongToast(message);
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (UpdatePresenter.this.getView() == null) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    // Skipped when no view is attached, so in that case the end of the request is
                    // not reported at all.
                    UpdatePresenter.this.getView().onRequestEnd();
                    $jacocoInit[11] = true;
                }
                $jacocoInit[12] = true;
            }
        });
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        // Three probes: 0 and 1 for the constructor, 2 after requestConfig hands its callback to
        // the model.
        boolean[] probes = Offline.getProbes(-7400512912406961498L, "com/zennofen/wk/bmvp/presenter/UpdatePresenter", 3);
        $jacocoData = probes;
        return probes;
    }
}
