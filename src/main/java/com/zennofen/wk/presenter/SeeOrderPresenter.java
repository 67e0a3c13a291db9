/*
 * Requests data for an id and a string parameter map through SeeOrderModel and routes the
 * MyOrderBean result to a CategoryContract.View2. Data is shown only when it is non-null and the
 * code is "10000"; every other outcome, including onError, becomes a long toast. No loading
 * indicator is shown here, yet onComplete hides one, and no callback calls onRequestEnd. Every
 * callback checks getView() for null first, so results that arrive after the view is detached are
 * dropped.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CategoryContract;
import com.zennofen.wk.model.SeeOrderModel;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeOrderPresenter extends BaseMvpPresenter<CategoryContract.View2> implements CategoryContract.Presenter{

    // JaCoCo offline instrumentation probes
    private static transient boolean[] $jacocoData;

    /**
     * Public and non-final, so it can be replaced after construction; requestByIdWithParams reads
     * it on each call.
     */
    public SeeOrderModel model;

    public SeeOrderPresenter() {
        $jacocoInit()[0] = true;
        this.model = new SeeOrderModel();
        $jacocoInit()[1] = true;
    }

    @Override
    public void requestByIdWithParams(String id, Map<String, String> params) {
        boolean[] $jacocoInit = $jacocoInit();
        // The id and params map are forwarded unchanged and are not copied here.
        this.model.loadByIdWithParams(id, params, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(4419339823975204324L, "com/zennofen/wk/bmvp/presenter/SeeOrderPresenter$1", 17);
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
                if (SeeOrderPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    MyOrderBean myOrderBean = (MyOrderBean) o;
                    $jacocoInit[2] = true;
                    // Null data is checked before the code, so e.g. code "10000" with null data
                    // still shows the message as a toast; a null bean throws NullPointerException
                    // here.
                    if (myOrderBean.getData() == null) {
                        $jacocoInit[3] = true;
                        SeeOrderPresenter.this.getView().showLongToast(myOrderBean.getMessage());
                        $jacocoInit[7] = true;
                    } else if (myOrderBean.getCode().equals("10000")) {
                        $jacocoInit[5] = true;
                        SeeOrderPresenter.this.getView().showData(myOrderBean);
                        $jacocoInit[6] = true;
                    } else {
                        $jacocoInit[4] = true;
                        SeeOrderPresenter.this.getView().showLongToast(myOrderBean.getMessage());
                        $jacocoInit[7] = true;
                    }
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (SeeOrderPresenter.this.getView() == null) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    // The error path only toasts and does not hide loading; that happens only in
                    // onComplete.
                    SeeOrderPresenter.this.getView().showLongToast(message);
                    $jacocoInit[11] = true;
                }
                $jacocoInit[12] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (SeeOrderPresenter.this.getView() == null) {
                    $jacocoInit[13] = true;
                } else {
                    $jacocoInit[14] = true;
                    SeeOrderPresenter.this.getView().hideLoading();
                    $jacocoInit[15] = true;
                }
                $jacocoInit[16] = true;
            }
        });
        $jacocoInit[2] = true;
    }

    /**
     * Three probes: 0 and 1 for the constructor, 2 after requestByIdWithParams hands its callback
     * to the model.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        boolean[] probes = Offline.getProbes(1572950314336030690L, "com/zennofen/wk/bmvp/presenter/SeeOrderPresenter", 3);
        $jacocoData = probes;
        return probes;
    }
}
