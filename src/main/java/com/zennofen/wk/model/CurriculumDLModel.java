/*
 * Requests the curriculum download for one id through HttpApi.downloadCurriculum and applies the
 * base class's ioToMainTransformer. It then subscribes a ModelCallback that relays success with
 * the response object, error with a message, and completion, unchanged, to the caller's
 * ResultCallback.
 */
package com.zennofen.wk.model;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.AddressContract;
import com.zennofen.wk.network.ModelCallback;

import rx.Observable;

/**
 * 课程下载
 */
public class CurriculumDLModel extends BaseMvpModel implements AddressContract.Model {

    @Override
    public void loadById(String id, final ResultCallback callback) {
        // The id goes to the request as given; null or empty values are not checked here.
        Observable observable = HttpApi.downloadCurriculum(id)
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
        // Subscribing attaches the observer, and without this call the callback would receive
        // nothing.
        observable.subscribe(observer);
    }
}
