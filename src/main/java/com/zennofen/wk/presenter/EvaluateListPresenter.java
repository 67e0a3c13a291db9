/*
 * Loads comments for an id and a type through EvaluateListModel and reports them to a
 * FavoriteContract.View2. requestByIdAndType passes an anonymous ResultCallback, and each of its
 * methods runs only while getView() is non-null. Any reply with code "10000" goes to showData,
 * even when its data is null or empty. Other codes toast the server message, model errors toast
 * msg, and completion sends onRequestEnd.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.CommentListBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.FavoriteContract;
import com.zennofen.wk.model.EvaluateListModel;

public class EvaluateListPresenter extends BaseMvpPresenter<FavoriteContract.View2> implements FavoriteContract.Presenter {
    /**
     * Public, built in the constructor and reused for every call.
     */
    public EvaluateListModel model;

    public EvaluateListPresenter() {
        this.model = new EvaluateListModel();
    }

    @Override
    public void requestByIdAndType(String id, String type) {
        this.model.loadByIdAndType(id, type, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (EvaluateListPresenter.this.getView() != null) {
                    CommentListBean resultBean = (CommentListBean) data;
                    // Only the code is checked, so showData must cope with a bean whose data is
                    // null.
                    if (resultBean.getCode().equals("10000")) {
                        EvaluateListPresenter.this.getView().showData(resultBean);
                    } else {
                        EvaluateListPresenter.this.getView().showLongToast(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (EvaluateListPresenter.this.getView() != null) {
                    EvaluateListPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (EvaluateListPresenter.this.getView() != null) {
                    EvaluateListPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }
}
