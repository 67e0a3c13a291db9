/*
 * Holds the view through a SoftReference, so the view can be reclaimed; getView returns null after
 * detachView or once the reference is cleared.
 */
package com.zennofen.wk.base;

import java.lang.ref.SoftReference;

public class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

    private SoftReference<MvpView> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new SoftReference<MvpView>(view);
    }

    @Override
    public void detachView() {
        viewRef.clear();
        viewRef = null;
    }

    @Override
    public V getView() {
        return viewRef == null ? null : (V) viewRef.get();
    }

}
