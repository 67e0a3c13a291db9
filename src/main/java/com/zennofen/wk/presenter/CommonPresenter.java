/*
 * Loads the campus zone list through CommonModel and hands it to a CommonContract.View2.
 * requestCampuses passes the model an anonymous ResultCallback, and each of its methods first
 * checks getView() for null, so a reply that arrives after the view is gone changes nothing. Only
 * a CityZoneBean with code "10000" and non-null data reaches showData. Any other reply is dropped
 * without feedback, model errors become a long toast, and completion sends onRequestEnd.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CommonContract;
import com.zennofen.wk.model.CommonModel;

public class CommonPresenter extends BaseMvpPresenter<CommonContract.View2> implements CommonContract.Presenter {
    /**
     * Created once in the constructor and reused by every requestCampuses call. It is
     * package-private, so code in the same package can replace it.
     */
    CommonModel model;

    public CommonPresenter() {
        this.model = new CommonModel();
    }

    @Override
    public void requestCampuses() {
        this.model.loadDefault(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CommonPresenter.this.getView() != null) {
                    CityZoneBean resultBean = (CityZoneBean) data;
                    if (resultBean.getCode().equals("10000") && resultBean.getData() != null) {
                        CommonPresenter.this.getView().showData(resultBean);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CommonPresenter.this.getView() != null) {
                    CommonPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (CommonPresenter.this.getView() != null) {
                    CommonPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }
}
