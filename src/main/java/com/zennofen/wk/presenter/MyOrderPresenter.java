/*
 * Connects a CheckoutContract.View2 screen to MyOrderModel for order-related calls such as
 * notices, order lists, cancellation, payment requests, payment results, order counts and cancel
 * reasons. Each request method passes the model a ResultCallback. Its onSuccess casts the reply to
 * one bean type, checks a status code and routes the result to a single view method, while onError
 * and onComplete toast messages, hide the loader and call onRequestEnd. Every callback first
 * returns when getView() is null, so replies that arrive after the view has detached are dropped.
 * Only requestByIdAndTypeWithParams and requestWithParams call showLoading themselves.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.CancelReasonBean;
import com.zennofen.wk.bean.CovBean;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.bean.OrderCountBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.bean.SubmitCancelOrderBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CheckoutContract;
import com.zennofen.wk.model.MyOrderModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderPresenter extends BaseMvpPresenter<CheckoutContract.View2> implements CheckoutContract.Presenter {

    /**
     * Created once in the constructor and shared by every request method; it is public and not
     * final, so it can be reassigned from outside.
     */
    public MyOrderModel model;

    public MyOrderPresenter() {
        model = new MyOrderModel();
    }

    @Override
    public void requestNotice() {
        // The reply is a CovBean; failures are silent because neither onError nor onComplete
        // touches the view.
        model.loadDefault(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                CovBean bean = (CovBean) data;
                // showNotice is reached only when data is present, the code is "10000" and the
                // explain flag is set; any other reply, and any error, leaves the view unchanged.
                if (bean.getData() != null) {
                    if (bean.getCode().equals("10000")) {
                        if (bean.getData().isIsShowExplain()) {
                            getView().showNotice(bean);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    @Override
    public void requestByIdWithParams(String id, Map<String, String> map) {
        // No loader is shown for this request. A reply with null data and a reply with a code
        // other than "10000" end the same way, with the server message shown as a long toast.
        model.loadByIdWithParams(id, map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                MyOrderBean bean = (MyOrderBean) data;
                if (bean.getData() == null) {
                    getView().showLongToast(bean.getMessage());
                } else {
                    if (bean.getCode().equals("10000")) {
                        getView().showData(bean);
                    } else {
                        getView().showLongToast(bean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showLongToast(message);
            }

            // Unlike the other completions, this one calls onRequestEnd without hideLoading, which
            // matches this request never calling showLoading.
            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onRequestEnd();
            }
        });
    }

    @Override
    public void requestByIdAndTypeWithParams(String id, String type, Map<String, String> map) {
        // The view must be attached before calling, because getView() is used here without the
        // null check that the callbacks apply.
        getView().showLoading();
        model.loadByIdAndTypeWithParams(id, type, map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                SubmitCancelOrderBean bean = (SubmitCancelOrderBean) data;
                // The server message is shown whatever the code; showOrderCancelled(bean) follows only on
                // "10000".
                getView().showToast(bean.getMessage());
                if (bean.getCode().equals("10000")) {
                    getView().showOrderCancelled(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                // The error path hides the loader itself before showing the long toast, rather
                // than relying only on onComplete.
                getView().hideLoading();
                getView().showLongToast(message);
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                getView().onRequestEnd();
                getView().hideLoading();
            }
        });
    }

    @Override
    public void requestWithParams(Map<String, Object> map) {
        // As with the cancel request, the view must already be attached, since showLoading is
        // called on getView() directly.
        getView().showLoading();
        model.loadWithParams(map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                // The model hands back the raw OkHttp body rather than a bean, so the JSON is
                // parsed here. body.string() consumes the stream, so the body can be read only
                // once.
                ResponseBody body = (ResponseBody) data;
                try {
                    JSONObject object = new JSONObject(body.string());
                    // This reply uses errCode "SUCCESS" instead of the "10000" code the other
                    // requests check; on success the appPayRequest string goes to showPayRequest
                    // unchanged.
                    if (object.getString("errCode").equals("SUCCESS")) {
                        getView().showPayRequest(object.getString("appPayRequest"));
                    } else {
                        // For a failed payment request, errMsg from the same JSON object is shown
                        // as a short toast.
                        getView().showToast(object.getString("errMsg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showLongToast(message);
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
    public void requestByIdAndType(String id, String type) {
        // PaySuccessBean reports its status through errCode and errMsg, like the raw payment
        // reply, rather than through the "10000" code. This method shows no loader of its own.
        model.loadByIdAndType(id, type, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                PaySuccessBean bean = (PaySuccessBean) data;
                if (bean.getErrCode().equals("SUCCESS")) {
                    getView().showPayResult(bean);
                } else {
                    // Only this exact errMsg text is suppressed. Every other failure text reaches
                    // the user through showToast.
                    if (bean.getErrMsg().equals("请求参数错误，无订单号")) {
                        // A missing order number is ignored without a message
                    } else {
                        getView().showToast(bean.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                // Network or model errors are shown as a long toast. Server-side failures use the
                // short toast in onSuccess.
                getView().showLongToast(message);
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
    public void requestByIdAndPage(String id, int page) {
        // The page number goes to the model unchanged. A reply with a code other than "10000"
        // leaves the view untouched apart from the onComplete calls.
        model.loadByIdAndPage(id, page, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                // OrderCountBean goes through the same overloaded showData name as MyOrderBean in
                // requestByIdWithParams, so the view's overload set determines which handler runs.
                OrderCountBean bean = (OrderCountBean) data;
                if (bean.getCode().equals("10000")) {
                    getView().showData(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showLongToast(message);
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
    public void requestCancelReasons(String id) {
        // Cancel reasons are loaded by id alone. Only a "10000" reply reaches showCancelReasons,
        // and any other code is dropped without a message.
        model.loadById(id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                CancelReasonBean bean = (CancelReasonBean) data;
                if (bean.getCode().equals("10000")) {
                    getView().showCancelReasons(bean);
                }
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().showLongToast(message);
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                if (getView() == null) {
                    return;
                }
                // As in the sibling requests, onComplete hides the loader before onRequestEnd,
                // while requestByIdAndTypeWithParams makes those two calls in the opposite order.
                getView().hideLoading();
                getView().onRequestEnd();
            }
        });
    }
}
