/*
 * Fetches a schedule by id through CurriculumDLModel and passes it to an AddressContract.View2.
 * requestSchedule supplies an anonymous ResultCallback whose three methods act only while
 * getView() is non-null. A ScheduleBean with code "10000" and non-null data goes to showData. Any
 * other code, or a null payload, is dropped without feedback. Model errors show a long toast, and
 * onComplete calls onRequestEnd.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.ScheduleBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.AddressContract;
import com.zennofen.wk.model.CurriculumDLModel;

public class CurriculumDLPresenter extends BaseMvpPresenter<AddressContract.View2> implements AddressContract.Presenter {
    /**
     * Built once in the constructor. It is public, so other code can read or swap it before a
     * request.
     */
    public CurriculumDLModel model;

    public CurriculumDLPresenter() {
        this.model = new CurriculumDLModel();
    }

    @Override
    public void requestSchedule(String id) {
        // The id goes to the model as given; nothing here tests it for null or empty.
        this.model.loadById(id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumDLPresenter.this.getView() != null) {
                    ScheduleBean resultBean = (ScheduleBean) data;
                    if (resultBean.getCode().equals("10000") && resultBean.getData() != null) {
                        CurriculumDLPresenter.this.getView().showData(resultBean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumDLPresenter.this.getView() != null) {
                    CurriculumDLPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumDLPresenter.this.getView() != null) {
                    CurriculumDLPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }
}
