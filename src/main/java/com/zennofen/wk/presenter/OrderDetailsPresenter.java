/*
 * Sends requests through one OrderDetailsModel and turns each result into calls on an
 * UploadContract.View2. Each public request method passes its arguments to a model method together
 * with a new anonymous ResultCallback. In that callback, onSuccess usually casts the result and
 * picks a view method; in every method except requestNotice, onError shows a long toast and hides
 * loading, and onComplete hides loading and calls onRequestEnd. Every callback first checks
 * getView() for null, so results that arrive with no view attached are dropped. Only
 * requestUploadFile and requestWithParams show loading up front, and the presenter and each
 * callback class keep their own JaCoCo probe array, fetched once from Offline.getProbes and marked
 * as branches run.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.CovBean;
import com.zennofen.wk.bean.DiscountNameBean;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.UploadContract;
import com.zennofen.wk.model.OrderDetailsModel;

import java.util.Map;

import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Each request method creates a fresh anonymous ResultCallback, so overlapping requests do not
 * share callback state; the only state they share is the model field and the static probe arrays.
 */
public class OrderDetailsPresenter extends BaseMvpPresenter<UploadContract.View2> implements UploadContract.Presenter{

    // JaCoCo offline instrumentation probes
    private static transient boolean[] $jacocoData;

    /**
     * Public and non-final, so it can be replaced after construction; each request method reads it
     * at call time, so a replacement affects only later requests.
     */
    public OrderDetailsModel model;

    /**
     * Creates the model before any request can run, so the request methods dereference model
     * without a null check unless a caller later sets it to null.
     */
    public OrderDetailsPresenter() {
        $jacocoInit()[0] = true;
        this.model = new OrderDetailsModel();
        $jacocoInit()[1] = true;
    }

    /**
     * Shows loading, then hands url, file and requestCode to the model; a successful result is
     * expected to be a DiscountNameBean, and the indicator is cleared by onError or onComplete.
     */
    @Override
    public void requestUploadFile(String url, String file, int requestCode) {
        // Reads the probe array once into a local, so the later marks in this method do not go
        // back to the static field.
        boolean[] $jacocoInit = $jacocoInit();
        // Requires an attached view: unlike the callbacks, this call does not check getView() for
        // null, so with no view it throws NullPointerException before the model is called.
        getView().showLoading();
        $jacocoInit[2] = true;
        this.model.uploadFile(url, file, requestCode, new ResultCallback() {
            // Each anonymous callback class has its own static probe field, so every callback
            // created by requestUploadFile shares one array across calls.
            private static transient boolean[] $jacocoData;

            // Fetches this callback class's 15-entry probe array from Offline.getProbes on first
            // use and caches it in the static field; later calls, from any instance, return the
            // cached array.
            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(-5229673174037310608L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$1", 15);
                $jacocoData = probes;
                return probes;
            }

            {
                // Runs for each new callback instance and marks probe 0, so creation is recorded
                // even if no result ever arrives.
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                // With no attached view the result is dropped; only probes are marked, so nothing
                // is shown and loading is not hidden by this method.
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    // A null result casts without error and reaches showData as null; a result of
                    // any other type throws ClassCastException.
                    DiscountNameBean discountNameBean = (DiscountNameBean) o;
                    $jacocoInit[2] = true;
                    // Loading stays visible after showData until onComplete hides it.
                    OrderDetailsPresenter.this.getView().showData(discountNameBean);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[5] = true;
                } else {
                    // Shows the error as a long toast and hides loading here too, so the indicator
                    // clears on failure even without onComplete; if onComplete follows,
                    // hideLoading runs a second time.
                    $jacocoInit[6] = true;
                    OrderDetailsPresenter.this.getView().showLongToast(message);
                    $jacocoInit[7] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[8] = true;
                }
                $jacocoInit[9] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                // This is the only place this request calls onRequestEnd; onError does not, so the
                // view learns that a failed request ended only if the model also calls onComplete.
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[12] = true;
                    // Runs after every completed request, so onRequestEnd runs even when
                    // onSuccess has already delivered data.
                    OrderDetailsPresenter.this.getView().onRequestEnd();
                    $jacocoInit[13] = true;
                }
                $jacocoInit[14] = true;
            }
        });
        $jacocoInit[3] = true;
    }

    /**
     * Takes no arguments and returns right after handing the callback to loadDefault; the view
     * hears nothing until a qualifying result arrives.
     */
    @Override
    public void requestNotice() {
        boolean[] $jacocoInit = $jacocoInit();
        // Starts a loadDefault request without showing a loading indicator. onError and onComplete
        // leave the view untouched, so only onSuccess has a visible effect.
        this.model.loadDefault(new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(1653315006214943576L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$2", 16);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    // The cast accepts null, but a null result then throws NullPointerException at
                    // the getCode() call below; a result of another type throws
                    // ClassCastException.
                    CovBean covBean = (CovBean) o;
                    $jacocoInit[2] = true;
                    // The bean reaches showNotice only when the code is "10000", the data is
                    // non-null and isIsShowExplain() is true. A different code, null data or a
                    // false flag is dropped without any message. A null code throws
                    // NullPointerException here.
                    if (!covBean.getCode().equals("10000")) {
                        $jacocoInit[3] = true;
                    } else if (covBean.getData() == null) {
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[5] = true;
                        // The flag is read only after the null-data check, so getData() is never
                        // dereferenced when it is null.
                        if (!covBean.getData().isIsShowExplain()) {
                            $jacocoInit[6] = true;
                        } else {
                            $jacocoInit[7] = true;
                            // Passes the whole CovBean rather than getData(), so the view receives
                            // code and data together.
                            OrderDetailsPresenter.this.getView().showNotice(covBean);
                            $jacocoInit[8] = true;
                        }
                    }
                }
                $jacocoInit[9] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                }
                $jacocoInit[12] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[13] = true;
                } else {
                    $jacocoInit[14] = true;
                }
                $jacocoInit[15] = true;
            }
        });
        $jacocoInit[4] = true;
    }

    /**
     * Hands termIds to loadById unchanged; its format is left to the model and not checked here.
     */
    @Override
    public void requestCourses(String termIds) {
        boolean[] $jacocoInit = $jacocoInit();
        // Loads the course list for termIds. No indicator is shown here, but onError and
        // onComplete still call hideLoading.
        this.model.loadById(termIds, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(7738602192463602008L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$3", 21);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    // A null result passes the cast and then throws NullPointerException at the
                    // getCode() call below.
                    CourseListBean courseListBean = (CourseListBean) o;
                    $jacocoInit[2] = true;
                    // Outcomes: a code other than "10000" shows the message as a toast. Code
                    // "10000" with null data or an empty list also shows the message as a toast.
                    // Only a non-empty list calls showData. For example, "10000" with 0
                    // items gives a toast, not an empty list.
                    if (!courseListBean.getCode().equals("10000")) {
                        $jacocoInit[3] = true;
                        // Failed codes use the short showToast, while messages passed to onError
                        // use showLongToast.
                        OrderDetailsPresenter.this.getView().showToast(courseListBean.getMessage());
                        $jacocoInit[9] = true;
                    } else if (courseListBean.getData() != null) {
                        $jacocoInit[5] = true;
                        // size() > 0 separates an empty list from a filled one, so showData is
                        // never asked to render zero items.
                        if (courseListBean.getData().size() > 0) {
                            $jacocoInit[6] = true;
                            OrderDetailsPresenter.this.getView().showData(courseListBean);
                            $jacocoInit[7] = true;
                        } else {
                            OrderDetailsPresenter.this.getView().showToast(courseListBean.getMessage());
                            $jacocoInit[8] = true;
                        }
                    } else {
                        $jacocoInit[4] = true;
                        OrderDetailsPresenter.this.getView().showToast(courseListBean.getMessage());
                        $jacocoInit[9] = true;
                    }
                }
                $jacocoInit[10] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[12] = true;
                    OrderDetailsPresenter.this.getView().showLongToast(message);
                    $jacocoInit[13] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[14] = true;
                }
                $jacocoInit[15] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[16] = true;
                } else {
                    $jacocoInit[17] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[18] = true;
                    OrderDetailsPresenter.this.getView().onRequestEnd();
                    $jacocoInit[19] = true;
                }
                $jacocoInit[20] = true;
            }
        });
        $jacocoInit[5] = true;
    }

    /**
     * Passes path, the prepared RequestBody, type and discountId to uploadFileWithBody without
     * showing loading, although its onError and onComplete hide it.
     */
    @Override
    public void requestUploadWithBody(String path, RequestBody body, String type, String discountId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.uploadFileWithBody(path, body, type, discountId, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(-2465490218925400910L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$4", 20);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    // A null result passes the cast and then throws NullPointerException at
                    // getCode() below.
                    OrderSubmitBean orderSubmitBean = (OrderSubmitBean) o;
                    $jacocoInit[2] = true;
                    // Code "10000" with non-null data calls showData once and returns. Any
                    // other code, or null data, shows the message as a toast and then still calls
                    // showData with the same bean. So the view must handle a bean whose
                    // data may be null.
                    if (!orderSubmitBean.getCode().equals("10000")) {
                        $jacocoInit[3] = true;
                    } else {
                        if (orderSubmitBean.getData() != null) {
                            $jacocoInit[5] = true;
                            OrderDetailsPresenter.this.getView().showData(orderSubmitBean);
                            $jacocoInit[6] = true;
                            $jacocoInit[9] = true;
                            return;
                        }
                        $jacocoInit[4] = true;
                    }
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of passing null; e.g. code "20001" with message null shows a toast
                    // reading null.
                    OrderDetailsPresenter.this.getView().showToast("" + orderSubmitBean.getMessage());
                    $jacocoInit[7] = true;
                    OrderDetailsPresenter.this.getView().showData(orderSubmitBean);
                    $jacocoInit[8] = true;
                }
                $jacocoInit[9] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    OrderDetailsPresenter.this.getView().showLongToast(message);
                    $jacocoInit[12] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[13] = true;
                }
                $jacocoInit[14] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[15] = true;
                } else {
                    $jacocoInit[16] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[17] = true;
                    OrderDetailsPresenter.this.getView().onRequestEnd();
                    $jacocoInit[18] = true;
                }
                $jacocoInit[19] = true;
            }
        });
        $jacocoInit[6] = true;
    }

    /**
     * Shows loading first, with the same attached-view requirement as requestUploadFile, and
     * forwards the map to uploadWithParams as is.
     */
    @Override
    public void requestWithParams(Map<String, Object> map) {
        boolean[] $jacocoInit = $jacocoInit();
        getView().showLoading();
        $jacocoInit[7] = true;
        this.model.uploadWithParams(map, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(-7855675422913253043L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$5", 15);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    // Passes the raw result with no cast or code check, so interpreting the
                    // response, including any failure code inside it, is left entirely to
                    // showPayRequest.
                    OrderDetailsPresenter.this.getView().showPayRequest(o);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[5] = true;
                } else {
                    $jacocoInit[6] = true;
                    OrderDetailsPresenter.this.getView().showLongToast(message);
                    $jacocoInit[7] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[8] = true;
                }
                $jacocoInit[9] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[12] = true;
                    OrderDetailsPresenter.this.getView().onRequestEnd();
                    $jacocoInit[13] = true;
                }
                $jacocoInit[14] = true;
            }
        });
        $jacocoInit[8] = true;
    }

    /**
     * Forwards id and type to uploadFileWithName with no loading indicator; onError and onComplete
     * still call hideLoading, and onComplete also calls onRequestEnd.
     */
    @Override
    public void requestByIdAndType(String id, String type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.model.uploadFileWithName(id, type, new ResultCallback() {

            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] $jacocoInit = $jacocoData;
                if ($jacocoInit != null) {
                    return $jacocoInit;
                }
                boolean[] probes = Offline.getProbes(-1153626974942525224L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter$6", 19);
                $jacocoData = probes;
                return probes;
            }

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[1] = true;
                } else {
                    // A null result throws NullPointerException at getErrCode() below.
                    PaySuccessBean paySuccessBean = (PaySuccessBean) o;
                    $jacocoInit[2] = true;
                    // Only errCode "SUCCESS" passes the bean to showPayResult. Any other errCode shows
                    // errMsg as a toast, unless it is the missing-order-number message. A null
                    // errCode, or a null errMsg on the non-success path, throws
                    // NullPointerException.
                    if (paySuccessBean.getErrCode().equals("SUCCESS")) {
                        // errCode must equal "SUCCESS" exactly, case included; e.g. "success"
                        // falls through to the errMsg checks.
                        $jacocoInit[3] = true;
                        OrderDetailsPresenter.this.getView().showPayResult(paySuccessBean);
                        $jacocoInit[4] = true;
                    } else if (paySuccessBean.getErrMsg().equals("请求参数错误，无订单号")) {
                        // a missing order number is ignored silently
                        $jacocoInit[5] = true;
                    } else {
                        $jacocoInit[6] = true;
                        // Any other error text becomes a short toast; the bean itself is not
                        // passed to the view.
                        OrderDetailsPresenter.this.getView().showToast(paySuccessBean.getErrMsg());
                        $jacocoInit[7] = true;
                    }
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onError(String message) {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[9] = true;
                } else {
                    $jacocoInit[10] = true;
                    OrderDetailsPresenter.this.getView().showLongToast(message);
                    $jacocoInit[11] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[12] = true;
                }
                $jacocoInit[13] = true;
            }

            @Override
            public void onComplete() {
                boolean[] $jacocoInit = $jacocoInit();
                if (OrderDetailsPresenter.this.getView() == null) {
                    $jacocoInit[14] = true;
                } else {
                    $jacocoInit[15] = true;
                    OrderDetailsPresenter.this.getView().hideLoading();
                    $jacocoInit[16] = true;
                    OrderDetailsPresenter.this.getView().onRequestEnd();
                    $jacocoInit[17] = true;
                }
                $jacocoInit[18] = true;
            }
        });
        $jacocoInit[9] = true;
    }

    /**
     * Class-level probe array of 10 entries: indices 0 and 1 belong to the constructor and 2 to 9
     * to the six request methods, each marking its last index once the model call returns; e.g.
     * requestUploadFile marks 2 after showLoading and 3 after uploadFile.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        boolean[] probes = Offline.getProbes(8036470529842062147L, "com/zennofen/wk/bmvp/presenter/OrderDetailsPresenter", 10);
        $jacocoData = probes;
        return probes;
    }
}
