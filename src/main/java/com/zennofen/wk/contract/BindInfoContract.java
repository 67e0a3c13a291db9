package com.zennofen.wk.contract;

import java.util.Map;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 绑定信息页面 (View) 与 (Presenter) 交互；定义 Presenter 与 Model 交互。
 */
public interface BindInfoContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * Every View2 method takes Object, so the compiler checks nothing. The implementation must
         * cast to whatever the Presenter sends.
         */
        void showData(Object data);

        void showCampuses(Object campuses);

        void showAreas(Object areas);

        void showAreasError(Object message);
    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        void requestAreas(String city);

        /**
         * The map values are Object here, which matches Model.loadByIdWithParams in this contract.
         */
        void requestByIdWithParams(final String url, final Map<String, Object> params);

        void requestCampuses();
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行网络请求
         * @param url                 地址
         * @param callback            Model层回调
         */
        void loadByIdWithParams(String url, Map<String, Object> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param callback            Model层回调
         */
        void loadDefault(ResultCallback callback);

        void loadById(String url, ResultCallback callback);

    }
}
