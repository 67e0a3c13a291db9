package com.zennofen.wk.model;

import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.network.ModelCallback;

/**
 * Relays each ModelCallback event unchanged: onSuccess to onSuccess, onError to onError, onComplete
 * to onComplete. myOrderModel is stored but never read.
 */
class UpdateOrderSubscriber extends ModelCallback {

    final MyOrderModel myOrderModel;
    final ResultCallback callback;

    UpdateOrderSubscriber(MyOrderModel myOrderModel, ResultCallback callback) {
        this.myOrderModel = myOrderModel;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(Object baseResponse) {
        callback.onSuccess(baseResponse);
    }

    @Override
    protected void onError(String errorMsg) {
        callback.onError(errorMsg);
    }

    @Override
    protected void onComplete() {
        callback.onComplete();
    }
}
