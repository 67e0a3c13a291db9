/*
 * Presenter that turns UserInfoModel network calls into calls on a PaymentContract.View2. Each
 * request method passes the model an anonymous ResultCallback: onSuccess reads the typed or raw
 * result and picks a view method, while onError and onComplete clear the loading indicator. Every
 * callback checks getView() for null first, so a detached view receives nothing. A result counts
 * as successful only when its code string equals "10000". The three methods that take params show
 * loading before sending the request.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.BaseDataBean;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.PaymentContract;
import com.zennofen.wk.model.UserInfoModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BaseMvpPresenter<PaymentContract.View2> implements PaymentContract.Presenter {

    /**
     * Created in the constructor and used by every request method, so each view call here depends
     * on the callbacks the model fires.
     */
    public UserInfoModel model;

    public UserInfoPresenter() {
        model = new UserInfoModel();
    }

    @Override
    public void requestUserInfo(String token) {
        // This method never calls showLoading, yet its callbacks still call hideLoading, so any
        // loader the caller showed is cleared.
        model.loadById(token, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                UserInfoBean bean = (UserInfoBean) result;
                // Any code other than "10000" toasts the server message and stops here, so
                // showData is never reached.
                if (!bean.getCode().equals("10000")) {
                    // 失败
                    getView().showToast(bean.getMessage());
                    return;
                }
                // A "10000" response with null data is still treated as a failure and only toasts
                // the message.
                if (bean.getData() == null) {
                    // 失败
                    getView().showToast(bean.getMessage());
                } else {
                    // 成功
                    getView().showData(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                // Transport errors hide the loader and show the error text as a long toast rather
                // than a short one.
                getView().hideLoading();
                getView().showLongToast(error);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // onRequestEnd is the last view call, so the view can reset its state after the
                // loader is hidden.
                getView().hideLoading();
                getView().onRequestEnd();
            }
        });
    }

    @Override
    public void requestByIdWithParams(String params, Map<String, Object> infos) {
        // showLoading is called before the request is sent and is paired with hideLoading in
        // onError and onComplete.
        getView().showLoading();
        model.loadByIdWithParams(params, infos, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                // The body is read once with string(), which consumes the OkHttp body, and is then
                // parsed by hand. Only "message" is shown and the code is not checked, so success
                // and failure look the same to the view.
                ResponseBody bean = (ResponseBody) result;
                try {
                    JSONObject mResponseObj = new JSONObject(bean.string());
                    getView().showToast(mResponseObj.getString("message"));
                } catch (JSONException e) {
                    // A read or parse failure is only printed, and the view gets no toast. The
                    // loader is still cleared by onComplete.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().showLongToast(error);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().onRequestEnd();
            }
        });
    }

    @Override
    public void requestAlternateByIdWithParams(String params, Map<String, Object> infos) {
        getView().showLoading();
        model.loadAlternateByIdWithParams(params, infos, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                // The raw body is parsed here, as in requestByIdWithParams, instead of being
                // mapped to a bean.
                ResponseBody bean = (ResponseBody) result;
                try {
                    JSONObject mResponseObj = new JSONObject(bean.string());
                    // showVerified runs only for code "10000", but the toast below runs for every
                    // code. A missing "code" or "message" key throws JSONException, and then
                    // neither call happens.
                    if (mResponseObj.getString("code").equals("10000")) {
                        // 成功
                        getView().showVerified(mResponseObj.getString("message"));
                    }
                    // message is shown whatever the code is
                    getView().showToast(mResponseObj.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Unlike the other requests, this one hides the loader on error but never shows the
            // error text, so the user sees no message.
            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().onRequestEnd();
            }
        });
    }

    @Override
    public void requestByIdWithBuilder(String parmas, MultipartBody.Part builder) {
        // Sends one multipart part. Loading is shown first and cleared by the callbacks below.
        getView().showLoading();
        model.loadByIdWithBuilder(parmas, builder, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                BaseDataBean bean = (BaseDataBean) result;
                // A "10000" code shows a fixed upload-success text, while any other code shows the
                // server's own message. There is no null-data check here, because BaseDataBean is
                // checked only by its code.
                if (bean.getCode().equals("10000")) {
                    getView().showToast("上传成功");
                } else {
                    getView().showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().showLongToast(error);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                getView().onRequestEnd();
            }
        });
    }

    @Override
    public void requestCampuses() {
        // No loading is shown for this request, and the view is only told of success. A failing
        // code or null data ends silently.
        model.loadDefault(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                // Nothing reaches the view unless the code is "10000" and the data is non-null.
                // The whole result object, not getData(), is passed to showCampuses.
                CityZoneBean bean = (CityZoneBean) result;
                if (!bean.getCode().equals("10000")) {
                    // 失败
                    return;
                }
                if (bean.getData() == null) {
                    // 失败
                } else {
                    // 成功
                    getView().showCampuses(result);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                // Transport errors are the only failure in this flow that reaches the user, as a
                // long toast.
                getView().hideLoading();
                getView().showLongToast(error);
            }

            // This onComplete hides the loader but, unlike the request methods above, never calls
            // onRequestEnd.
            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    @Override
    public void requestAreas(String city) {
        // The city string is passed to the model unchanged as the lookup key for its areas.
        model.loadAlternateById(city, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (getView() == null) {
                    return;
                }
                // A failing code, null data and a transport error all end in showAreasError, with the
                // server message or the error text. Only a full success goes to showAreas.
                CityAreaBean bean = (CityAreaBean) result;
                if (!bean.getCode().equals("10000")) {
                    // 失败
                    getView().showAreasError(bean.getMessage());
                    return;
                }
                if (bean.getData() == null) {
                    // 失败
                    getView().showAreasError(bean.getMessage());
                } else {
                    // 成功
                    getView().showAreas(bean);
                }
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                // Error text goes to showAreasError rather than a toast, so the areas view handles
                // every failure in one place.
                getView().hideLoading();
                getView().showAreasError(error);
            }

            // As in requestCampuses, completion only hides the loader and does not call
            // onRequestEnd.
            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
            }
        });
    }
}
