package com.zennofen.wk.contract;

import java.util.Map;

import okhttp3.RequestBody;

import com.zennofen.wk.base.MvpMarker;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.base.MvpView;
import com.zennofen.wk.callback.ResultCallback;

/**
 * MVP 契约类：定义 View 与 Presenter 交互；定义 Presenter 与 Model 交互。
 */
public interface UploadContract {

    // View層，定义 View 中的方法需要暴露给 Presenter 去使用的方法。
    interface View2 extends MvpView {
        /**
         * All View2 methods here take Object, so argument types are not checked.
         */
        void showData(Object data);

        void showNotice(Object notice);

        void showPayRequest(Object response);

        void showPayResult(Object payResult);
    }

    // Persenter層，定义 Presenter 中的方法暴露给 View 去使用的方法。
    interface Presenter extends MvpPresenter<View2> {
        void requestWithParams(final Map<String, Object> params);
        void requestCourses(String termIds);

        /**
         * Here the first String is an id, not a url.
         */
        void requestByIdAndType(final String id, final String type);

        /**
         * Model.uploadFile takes a url, a String and an int count. Model.uploadFileWithName takes
         * a url and an id with no count.
         */
        void requestUploadFile(String url, String id, int count);

        /**
         * The two Strings after body are named type and time in Model.uploadFileWithBody. Both are
         * Strings, so the compiler does not check their order.
         */
        void requestUploadWithBody(String url, RequestBody body, String tag, String extra);

        void requestNotice();
    }

    //Model層，定义 Model 中的方法暴露给 Presenter 去使用的方法。
    interface Model extends MvpMarker {
        /**
         * 执行网络请求
         * @param params            参数
         * @param callback            Model层回调
         */
        void uploadWithParams(Map<String, Object> params, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param callback            Model层回调
         */
        void uploadFileWithName(String url, String id, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param callback            Model层回调
         */
        void uploadFileWithBody(String url, RequestBody body, String type, String time, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param callback            Model层回调
         */
        void uploadFile(String url, String type, int count, ResultCallback callback);

        /**
         * 执行网络请求
         * @param url            地址
         * @param callback            Model层回调
         */
        void loadById(String url, ResultCallback callback);

        /**
         * It takes only a callback, so the caller supplies no url or params.
         */
        void loadDefault(ResultCallback callback);
    }
}
