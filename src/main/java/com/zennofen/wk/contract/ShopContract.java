package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface ShopContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * Data arrives as Object, so the implementation must cast it.
         */
        void showData(Object data);

    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        /**
         * Here the Model takes the url and the Object map under loadWithParams, not
         * loadByIdWithParams as in most contracts.
         */
        void requestWithParams(String url, Map<String, Object> params);

        /**
         * It has the same shape as requestWithParams, and the Model declares a matching
         * loadAlternateWithParams.
         */
        void requestAlternateWithParams(String url, Map<String, Object> params);

        void requestBanners();
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行网络请求
         * @param url            地址
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadWithParams(String url, Map<String, Object> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param callback            Model层回调
         */
        void loadDefault(ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadAlternateWithParams(String url, Map<String, Object> params, ResultCallback callback);
    }
}
