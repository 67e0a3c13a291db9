/*
 * Toast, loading and request-end callbacks a presenter can invoke on its view.
 */
package com.zennofen.wk.base;

public interface MvpView {


    void showToast(String msg);

    void showLongToast(String msg);

    void showLoading();

    void hideLoading();

    void onRequestEnd();

}
