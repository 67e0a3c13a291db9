package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface SearchContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * Both View2 methods take Object, so argument types are not checked.
         */
        void showData(Object data);

        void showLogin(Object loginResult);

    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        /**
         * url and query are both Strings, so swapping them still compiles. Keep the order url,
         * query, as in Model.searchByKeyword.
         */
        void requestSearch(final String url, final String query);

        /**
         * No url is passed. The Model's params-only search methods take just the map, so the
         * caller never chooses the endpoint.
         */
        void requestSearchWithParams(final Map<String, String> params);

        void requestAlternateSearch(final String url, final String query);

        void requestAlternateSearchWithParams(final Map<String, String> params);

        /**
         * It has the same signature as requestSearchWithParams, and both take only a String-valued
         * map.
         */
        void requestByFilters(final Map<String, String> params);
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行搜索请求
         * @param url            地址
         * @param query            搜索内容
         * @param callback            Model层回调
         */
        void searchByKeyword(String url, String query, ResultCallback callback);

        /**
         * 执行搜索请求
         * @param url            地址
         * @param query            搜索内容
         * @param callback            Model层回调
         */
        void searchAlternate(String url, String query, ResultCallback callback);

        /**
         * 执行搜索请求
         * @param params            参数
         * @param callback            Model层回调
         */
        void searchByFilters(Map<String, String> params, ResultCallback callback);

        /**
         * 执行搜索请求
         * @param params            参数
         * @param callback            Model层回调
         */
        void searchAlternateWithParams(Map<String, String> params, ResultCallback callback);

        /**
         * 执行搜索请求
         * @param params            参数
         * @param callback            Model层回调
         */
        void searchWithParams(Map<String, String> params, ResultCallback callback);
    }
}
