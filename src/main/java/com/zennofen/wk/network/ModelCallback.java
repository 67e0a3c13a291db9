/*
 * Adapts an rx Subscriber to three abstract callbacks. Each emitted item goes to onSuccess and
 * completion goes to onComplete. An error is logged with the subscriber's class and then reduced
 * to a string for onError(String).
 */
package com.zennofen.wk.network;

import com.zennofen.wk.util.MLog;

import rx.Subscriber;

/**
 * Model 层的请求订阅者：把 rx 的三个事件转给子类的 onSuccess / onError(String) / onComplete。
 */
public abstract class ModelCallback extends Subscriber<Object> {

    @Override
    public void onNext(Object data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable throwable) {
        MLog.logError("error  " + this.getClass() + "  :  " + throwable);
        // A throwable without a message falls back to its toString text, so subclasses still get a
        // description.
        String message = throwable.getMessage();
        onError(message == null ? throwable.toString() : message);
    }

    @Override
    public void onCompleted() {
        onComplete();
    }

    protected abstract void onSuccess(Object data);

    protected abstract void onError(String message);

    protected abstract void onComplete();
}
