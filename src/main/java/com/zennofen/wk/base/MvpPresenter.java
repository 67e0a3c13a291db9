/*
 * Contract for presenters: attach a view, detach it, and fetch it.
 */
package com.zennofen.wk.base;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();

    V getView();
}
