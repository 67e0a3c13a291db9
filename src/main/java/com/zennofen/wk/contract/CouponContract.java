package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface CouponContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * All View2 methods here take Object, so argument types are not checked.
         */
        void showData(Object data);

        void showCourses(Object courses);

        /**
         * The bought courses arrive as Object, so the implementation must cast them.
         */
        void showBoughtCourses(Object boughtCourses);

    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        void requestCourses(String id);

        /**
         * The map is String-valued, matching Model.loadByIdWithParams. An Object-valued map will
         * not compile here.
         */
        void requestByIdWithParams(final String url, final Map<String, String> params);

        void requestBoughtCourses(String id);
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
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

        /**
         * 执行网络请求
         * @param url            地址
         * @param callback            Model层回调
         */
        void loadAlternateById(String url, ResultCallback callback);
    }
}
