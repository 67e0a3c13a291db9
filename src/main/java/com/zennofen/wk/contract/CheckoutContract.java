package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface CheckoutContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * All six View2 methods take Object, so argument types are not checked at compile time.
         */
        void showData(Object data);

        void showOrderCancelled(Object result);

        void showPayRequest(Object payRequest);

        void showPayResult(Object payResult);

        void showNotice(Object notice);

        void showCancelReasons(Object reasons);
    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        /**
         * The map is Object-valued. The by-id variants below take String-valued maps instead, and
         * the two types do not convert.
         */
        void requestWithParams(final Map<String, Object> params);
        void requestCancelReasons(String id);

        void requestByIdWithParams(final String url, final Map<String, String> params);

        /**
         * Both are Strings, so swapping url and type still compiles.
         */
        void requestByIdAndType(final String url, final String type);

        void requestByIdAndTypeWithParams(final String url, final String type, final Map<String, String> params);

        /**
         * page is an int here and in Model.loadByIdAndPage.
         */
        void requestByIdAndPage(String url, int page);

        void requestNotice();
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行网络请求
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadWithParams(Map<String, Object> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadByIdWithParams(String url, Map<String, String> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadByIdAndTypeWithParams(String url, String page, Map<String, String> params, ResultCallback callback);

        /**
         * It takes the same two Strings as requestByIdAndType, in the same order.
         */
        void loadByIdAndType(String url, String type, ResultCallback callback);

        void loadById(String url, ResultCallback callback);

        void loadByIdAndPage(final String url, final int page, ResultCallback callback);

        /**
         * It takes only a callback, so the caller supplies no url or params.
         */
        void loadDefault(ResultCallback callback);
    }
}
