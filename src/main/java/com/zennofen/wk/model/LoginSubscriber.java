package com.zennofen.wk.model;

import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.network.ModelCallback;

/**
 * Relays each ModelCallback event unchanged: onSuccess to onSuccess, onError to onError, onComplete
 * to onComplete. loginModel is stored but never read.
 */
class LoginSubscriber extends ModelCallback {

    final LoginModel loginModel;
    final ResultCallback callback;

    LoginSubscriber(LoginModel loginModel, ResultCallback callback) {
        this.loginModel = loginModel;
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
