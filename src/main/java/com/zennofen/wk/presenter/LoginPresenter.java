/*
 * Connects a SearchContract.View2 view to a LoginModel through five request methods; each gives
 * the model a ResultCallback and returns, leaving all view updates to that callback. Two requests
 * receive a raw OkHttp ResponseBody, parse it with org.json and toast its "message" whenever
 * "code" is present and not null. The other three receive a BaseBean and call showLogin or
 * showData only for code "10000" with non-null data, toasting the message otherwise. Errors hide
 * loading and show a long toast, completion hides loading and calls onRequestEnd, and a null
 * getView() turns any callback into a no-op.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.SearchContract;
import com.zennofen.wk.model.LoginModel;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for SearchContract.View2; getView() from BaseMvpPresenter is read again at each step
 * of each callback instead of being stored.
 */
public class LoginPresenter extends BaseMvpPresenter<SearchContract.View2>
        implements SearchContract.Presenter {
    /**
     * Per-class cache for probes(), null until the first call fetches it from the agent.
     */
    private static transient boolean[] probeData;
    /**
     * Public, created once in the constructor and shared by all five request methods.
     */
    public LoginModel model;
    
    public LoginPresenter() {
        boolean[] probes = probes();
        probes[0] = true;
        // If new LoginModel() throws, probe 1 stays unset and the presenter is never built.
        this.model = new LoginModel();
        probes[1] = true;
    }
    
    @Override
    public void requestSearch(String url, String keyword) {
        boolean[] probes = probes();
        // url and keyword go unchanged to searchByKeyword; no view method runs before the callback
        // is invoked.
        this.model.searchByKeyword(url, keyword, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object data) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // data must be an OkHttp ResponseBody; the cast sits outside the try block, so
                    // a wrong type throws ClassCastException out of onSuccess instead of being
                    // caught.
                    ResponseBody response = (ResponseBody) data;
                    try {
                        probes[2] = true;
                        // string() reads the whole body into memory and can throw IOException; an
                        // OkHttp body can be read this way only once, so nothing else may consume
                        // it first. Text that is not a JSON object makes the constructor throw
                        // JSONException.
                        JSONObject result = new JSONObject(response.string());
                        probes[3] = true;
                        // isNull is true when "code" is missing or JSON null, and then nothing is
                        // shown. Any other code value toasts "message" without comparing the code:
                        // {"code":"10000","message":"ok"} shows "ok", and {"code":null} shows
                        // nothing. getString throws JSONException when "message" is absent.
                        if (result.isNull("code")) {
                            probes[4] = true;
                        } else {
                            probes[5] = true;
                            LoginPresenter.this.getView().showToast(
                                    result.getString("message"));
                            probes[6] = true;
                        }
                    } catch (JSONException e) {
                        // Both catch blocks only print the stack trace and return, so a bad body
                        // leaves the view unchanged; loading is hidden only if the model then
                        // calls onComplete.
                        probes[8] = true;
                        e.printStackTrace();
                        probes[9] = true;
                        probes[12] = true;
                        return;
                    } catch (IOException e2) {
                        probes[10] = true;
                        e2.printStackTrace();
                        probes[11] = true;
                        probes[12] = true;
                        return;
                    }
                    probes[7] = true;
                }
                probes[12] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[13] = true;
                } else {
                    probes[14] = true;
                    // hideLoading runs before showLongToast, and onRequestEnd is left to
                    // onComplete.
                    LoginPresenter.this.getView().hideLoading();
                    probes[15] = true;
                    LoginPresenter.this.getView().showLongToast(msg);
                    probes[16] = true;
                }
                probes[17] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[18] = true;
                } else {
                    probes[19] = true;
                    // Completion always hides loading and then calls onRequestEnd, even after
                    // data was shown.
                    LoginPresenter.this.getView().hideLoading();
                    probes[20] = true;
                    LoginPresenter.this.getView().onRequestEnd();
                    probes[21] = true;
                }
                probes[22] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    // Size 23 matches indices 0 to 22 used by this callback.
                    data = Offline.getProbes(-236716059728560382L,
                            "com/zennofen/wk/bmvp/presenter/LoginPresenter$1", 23);
                    probeData = data;
                }
                return data;
            }
        });
        probes[2] = true;
    }
    
    @Override
    public void requestAlternateSearch(String url, String companyId) {
        boolean[] probes = probes();
        // Same JSON handling as requestSearch, with companyId in place of the keyword and
        // searchAlternate as the model call.
        this.model.searchAlternate(url, companyId, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object data) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    ResponseBody response = (ResponseBody) data;
                    try {
                        probes[2] = true;
                        // The parsing rule matches requestSearch's callback: a missing or null
                        // "code" shows nothing, and any other value toasts "message".
                        JSONObject result = new JSONObject(response.string());
                        probes[3] = true;
                        if (result.isNull("code")) {
                            probes[4] = true;
                        } else {
                            probes[5] = true;
                            LoginPresenter.this.getView().showToast(
                                    result.getString("message"));
                            probes[6] = true;
                        }
                    } catch (JSONException e) {
                        // A malformed body or a failed read ends onSuccess here with only a
                        // printed stack trace.
                        probes[8] = true;
                        e.printStackTrace();
                        probes[9] = true;
                        probes[12] = true;
                        return;
                    } catch (IOException e2) {
                        probes[10] = true;
                        e2.printStackTrace();
                        probes[11] = true;
                        probes[12] = true;
                        return;
                    }
                    probes[7] = true;
                }
                probes[12] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[13] = true;
                } else {
                    probes[14] = true;
                    LoginPresenter.this.getView().hideLoading();
                    probes[15] = true;
                    LoginPresenter.this.getView().showLongToast(msg);
                    probes[16] = true;
                }
                probes[17] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[18] = true;
                } else {
                    probes[19] = true;
                    // If the model calls both onError and onComplete, hideLoading runs once in
                    // each, so the view has to accept being hidden twice.
                    LoginPresenter.this.getView().hideLoading();
                    probes[20] = true;
                    LoginPresenter.this.getView().onRequestEnd();
                    probes[21] = true;
                }
                probes[22] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    data = Offline.getProbes(-1471562223568831236L,
                            "com/zennofen/wk/bmvp/presenter/LoginPresenter$2", 23);
                    probeData = data;
                }
                return data;
            }
        });
        probes[3] = true;
    }
    
    @Override
    public void requestSearchWithParams(Map<String, String> params) {
        boolean[] probes = probes();
        // params go to searchWithParams; unlike the two requests above, this callback gets a
        // parsed BaseBean instead of a raw body.
        this.model.searchWithParams(params, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object data) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // data must be a BaseBean; a different type throws ClassCastException here.
                    BaseBean bean = (BaseBean) data;
                    probes[2] = true;
                    // getCode() must be non-null because equals is called on it. Code "10000" with
                    // non-null data calls showLogin; "10000" with null data, and any other code,
                    // show the bean's message with showToast, while onError uses showLongToast.
                    if (!bean.getCode().equals("10000")) {
                        probes[3] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    } else if (bean.getData() != null) {
                        probes[5] = true;
                        LoginPresenter.this.getView().showLogin(bean);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    // The error path hides loading, then shows a long toast with msg; ending the
                    // request is left to onComplete.
                    LoginPresenter.this.getView().hideLoading();
                    probes[11] = true;
                    LoginPresenter.this.getView().showLongToast(msg);
                    probes[12] = true;
                }
                probes[13] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    LoginPresenter.this.getView().hideLoading();
                    probes[16] = true;
                    // Completion hides loading and then calls onRequestEnd, whatever the
                    // outcome.
                    LoginPresenter.this.getView().onRequestEnd();
                    probes[17] = true;
                }
                probes[18] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    // Size 19 covers indices 0 to 18 used by this callback.
                    data = Offline.getProbes(-6340657479866800361L,
                            "com/zennofen/wk/bmvp/presenter/LoginPresenter$3", 19);
                    probeData = data;
                }
                return data;
            }
        });
        probes[4] = true;
    }
    
    @Override
    public void requestAlternateSearchWithParams(Map<String, String> params) {
        boolean[] probes = probes();
        // Alternate form of requestSearchWithParams using searchAlternateWithParams; the BaseBean
        // checks and the showLogin call are the same.
        this.model.searchAlternateWithParams(params, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object data) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    BaseBean bean = (BaseBean) data;
                    probes[2] = true;
                    // For example, code "20001" toasts the message without looking at data; only
                    // "10000" together with non-null data reaches showLogin.
                    if (!bean.getCode().equals("10000")) {
                        probes[3] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    } else if (bean.getData() != null) {
                        probes[5] = true;
                        LoginPresenter.this.getView().showLogin(bean);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    LoginPresenter.this.getView().hideLoading();
                    probes[11] = true;
                    LoginPresenter.this.getView().showLongToast(msg);
                    probes[12] = true;
                }
                probes[13] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    // Completion hides loading before onRequestEnd, the same order used by every
                    // callback in this class.
                    LoginPresenter.this.getView().hideLoading();
                    probes[16] = true;
                    LoginPresenter.this.getView().onRequestEnd();
                    probes[17] = true;
                }
                probes[18] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    data = Offline.getProbes(3635288524686320389L,
                            "com/zennofen/wk/bmvp/presenter/LoginPresenter$4", 19);
                    probeData = data;
                }
                return data;
            }
        });
        probes[5] = true;
    }
    
    @Override
    public void requestByFilters(Map<String, String> filters) {
        boolean[] probes = probes();
        // filters go unchanged to searchByFilters; on success this callback calls showData, not
        // showLogin.
        this.model.searchByFilters(filters, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object data) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    BaseBean bean = (BaseBean) data;
                    probes[2] = true;
                    // Same three-way split as the params requests, except that the branch with
                    // non-null data calls showData.
                    if (!bean.getCode().equals("10000")) {
                        probes[3] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    } else if (bean.getData() != null) {
                        probes[5] = true;
                        LoginPresenter.this.getView().showData(bean);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        LoginPresenter.this.getView()
                                .showToast(bean.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    LoginPresenter.this.getView().hideLoading();
                    probes[11] = true;
                    LoginPresenter.this.getView().showLongToast(msg);
                    probes[12] = true;
                }
                probes[13] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (LoginPresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    // Loading is hidden on every completion whatever the outcome, so a view that
                    // shows loading before calling requestByFilters sees it cleared here.
                    LoginPresenter.this.getView().hideLoading();
                    probes[16] = true;
                    LoginPresenter.this.getView().onRequestEnd();
                    probes[17] = true;
                }
                probes[18] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    data = Offline.getProbes(8648828501274054735L,
                            "com/zennofen/wk/bmvp/presenter/LoginPresenter$5", 19);
                    probeData = data;
                }
                return data;
            }
        });
        // Set only if searchByFilters returns without throwing.
        probes[6] = true;
    }
    
    // Coverage probes recorded by the offline JaCoCo agent.
    private static boolean[] probes() {
        boolean[] data = probeData;
        if (data == null) {
            // Size 7: the constructor sets 0 and 1, and the five request methods set 2 to 6 after
            // their model call returns.
            data = Offline.getProbes(-6796183954744868686L,
                    "com/zennofen/wk/bmvp/presenter/LoginPresenter", 7);
            probeData = data;
        }
        return data;
    }
}
