package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 购物车列表页面 (View) 与 (Presenter) 交互；定义 Presenter 与 Model 交互。
 */
public interface CartListContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * Data arrives as Object and is not type-checked, so the implementation must cast it.
         */
        void showData(Object data);

        void showCartRemoved(Object result);

        void showCart(Object cart);

    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {

        /**
         * No url is passed here, so the caller does not choose the target; Model.loadWithParams
         * takes only the map. Its values are Object, unlike the String map of
         * requestByIdWithParams.
         */
        void requestWithParams(final Map<String, Object> params);
        void requestCart(String token);

        /**
         * The map is String-valued, matching Model.loadByIdWithParams. A Map<String, Object> will
         * not compile here.
         */
        void requestByIdWithParams(final String url, final Map<String, String> params);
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
         * @param callback            Model层回调
         */
        void loadById(String url, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param params            参数
         * @param callback            Model层回调
         */
        void loadByIdWithParams(String url, Map<String, String> params, ResultCallback callback);
    }
}
