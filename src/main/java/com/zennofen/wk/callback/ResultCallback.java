package com.zennofen.wk.callback;

/**
 * 回调接口，方便 Presenter 获取 Model 中相关数据。
 */
public interface ResultCallback {

    void onSuccess(Object result);

    /**
     * Errors arrive as a String, not a Throwable, so no stack trace reaches the Presenter.
     */
    void onError(String result);

    void onComplete();
}
