package com.zennofen.wk.contract;

import java.util.Map;

import okhttp3.MultipartBody;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface PaymentContract {

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        void requestUserInfo(String token);

        void requestByIdWithParams(final String url, final Map<String, Object> params);

        /**
         * It takes a MultipartBody.Part rather than a map. Model.loadByIdWithBuilder takes the same type.
         */
        void requestByIdWithBuilder(final String url, final MultipartBody.Part builder);

        void requestAreas(String city);

        /**
         * The map is Object-valued, matching Model.loadAlternateByIdWithParams.
         */
        void requestAlternateByIdWithParams(final String url, final Map<String, Object> params);

        void requestCampuses();
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行网络请求
         * @param url                 地址
         * @param callback            Model层回调
         */
        void loadById(String url, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url                 地址
         * @param builder             参数
         * @param callback            Model层回调
         */
        void loadByIdWithBuilder(String url, MultipartBody.Part builder, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url                 地址
         * @param params              参数
         * @param callback            Model层回调
         */
        void loadByIdWithParams(String url, Map<String, Object> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param callback            Model层回调
         */
        void loadDefault(ResultCallback callback);

        /**
         * 执行网络请求
         * @param url                 地址
         * @param callback            Model层回调
         */
        void loadAlternateById(String url, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url                 地址
         * @param callback            Model层回调
         */
        void loadAlternateByIdWithParams(String url, Map<String, Object> params, ResultCallback callback);
    }

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * View2 is declared after Presenter yet usable there, because member types are in scope
         * across the whole interface body. Every method here takes Object, so implementations must
         * cast.
         */
        void showData(Object data);

        void showCampuses(Object campuses);

        void showAreas(Object areas);

        void showAreasError(Object message);

        void showVerified(Object message);
    }
}
