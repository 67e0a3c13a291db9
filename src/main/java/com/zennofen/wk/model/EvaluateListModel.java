/*
 * Loads an evaluation list for an id and a type string via HttpApi.fetchEvaluateList and composes
 * the result with ioToMainTransformer. An anonymous ModelCallback relays success, error and
 * completion unchanged to the caller's ResultCallback.
 */
package com.zennofen.wk.model;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.FavoriteContract;
import com.zennofen.wk.network.ModelCallback;

import rx.Observable;

/**
 * 评价列表
 */
public class EvaluateListModel extends BaseMvpModel implements FavoriteContract.Model {

    @Override
    public void loadByIdAndType(String id, String type, final ResultCallback callback) {
        // Both id and type are forwarded as given, and the model neither validates nor defaults
        // either one.
        Observable observable = HttpApi.fetchEvaluateList(id, type)
                .compose(ioToMainTransformer());
        ModelCallback observer = new ModelCallback() {
            @Override
            protected void onSuccess(Object baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            protected void onError(String message) {
                callback.onError(message);
            }

            @Override
            protected void onComplete() {
                callback.onComplete();
            }
        };
        observable.subscribe(observer);
    }
}
