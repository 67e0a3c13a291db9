/*
 * Connects a ShopContract.View2 view to a HomeModel. Each request method gives the model a new
 * ResultCallback and returns; the view changes only inside that callback. Success results are cast
 * to BannerBean or CourseListBean and shown only when the code equals "10000" and the data is
 * non-null. Otherwise the two course-list requests toast the bean's message, while the banner
 * request shows nothing. Each callback first checks getView() and does nothing when it is null,
 * and each class records the branches it runs in a boolean array fetched lazily from the JaCoCo
 * Offline agent.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.ShopContract;
import com.zennofen.wk.model.HomeModel;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Implements ShopContract.Presenter on top of BaseMvpPresenter, whose getView() supplies the view;
 * every callback below reads that view again on each call rather than keeping it.
 */
public class HomePresenter extends BaseMvpPresenter<ShopContract.View2> implements
        ShopContract.Presenter {
    /**
     * Per-class cache for probes(), null until the first call fetches the array and then reused by
     * every instance.
     */
    private static transient boolean[] probeData;
    /**
     * Public and assigned only in the constructor; all three requests go through this single
     * HomeModel instance.
     */
    public HomeModel model;
    
    public HomePresenter() {
        boolean[] probes = probes();
        // Index 0 marks entry and index 1 marks that new HomeModel() returned, so a throwing model
        // constructor leaves only index 0 set.
        probes[0] = true;
        this.model = new HomeModel();
        probes[1] = true;
    }
    
    @Override
    public void requestBanners() {
        boolean[] probes = probes();
        // The callback is the only place the view is touched; requestBanners returns once
        // loadDefault does, and marks probe 2 only if that call returns without throwing.
        this.model.loadDefault(new ResultCallback() {
            private static transient boolean[] probeData;

            {
                // Runs when the callback object is built, before loadDefault is called, so probe 0
                // records creation rather than delivery of a result.
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object result) {
                boolean[] probes = probes();
                // A null view drops the result before the cast, so a result of the wrong type goes
                // unnoticed in that case.
                if (HomePresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    // result must be a BannerBean; any other type throws ClassCastException here,
                    // before probe 2 is set.
                    BannerBean data = (BannerBean) result;
                    probes[2] = true;
                    // getCode() must be non-null because equals is called on it. Code "10000" with
                    // non-null data reaches showData; code "10001", or "10000" with null data,
                    // ends here with no toast, leaving only onComplete to close the request.
                    if (!data.getCode().equals("10000")) {
                        probes[3] = true;
                    } else if (data.getData() == null) {
                        probes[4] = true;
                    } else {
                        probes[5] = true;
                        HomePresenter.this.getView().showData(data);
                        probes[6] = true;
                    }
                }
                probes[7] = true;
            }
            
            @Override
            public void onError(String error) {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[8] = true;
                } else {
                    probes[9] = true;
                    // An error only raises a toast; onRequestEnd is left to onComplete.
                    HomePresenter.this.getView().showLongToast(error);
                    probes[10] = true;
                }
                probes[11] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[12] = true;
                } else {
                    probes[13] = true;
                    // onRequestEnd runs on every completion, including one that follows
                    // showData.
                    HomePresenter.this.getView().onRequestEnd();
                    probes[14] = true;
                }
                probes[15] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    // Asks the agent for this callback's array by id, name and size 16, which
                    // covers indices 0 to 15 used above; storing it lets later calls skip the
                    // lookup.
                    data = Offline.getProbes(-5027882401644944964L,
                            "com/zennofen/wk/bmvp/presenter/HomePresenter$1", 16);
                    probeData = data;
                }
                return data;
            }
        });
        probes[2] = true;
    }
    
    @Override
    public void requestWithParams(String url, Map<String, Object> params) {
        boolean[] probes = probes();
        // url and params pass unchanged to loadWithParams, and results in this callback are cast
        // to CourseListBean rather than BannerBean.
        this.model.loadWithParams(url, params, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object result) {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    CourseListBean data = (CourseListBean) result;
                    probes[2] = true;
                    // Unlike the banner path, both failure branches toast the bean's message. A
                    // code other than "10000" toasts before data is looked at, "10000" with null
                    // data toasts after, and "10000" with non-null data calls showData with no
                    // toast.
                    if (!data.getCode().equals("10000")) {
                        probes[3] = true;
                        HomePresenter.this.getView()
                                .showLongToast(data.getMessage());
                        probes[7] = true;
                    } else if (data.getData() != null) {
                        probes[5] = true;
                        HomePresenter.this.getView().showData(data);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        HomePresenter.this.getView()
                                .showLongToast(data.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    HomePresenter.this.getView().showLongToast(msg);
                    probes[11] = true;
                    // On failure the message is toasted first, then onRequestEnd runs.
                    HomePresenter.this.getView().onRequestEnd();
                    probes[12] = true;
                }
                probes[13] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    // If the model follows onError with onComplete, onRequestEnd runs twice for
                    // one failed request, once in each callback, so the view's onRequestEnd has to
                    // cope with a repeat.
                    HomePresenter.this.getView().onRequestEnd();
                    probes[16] = true;
                }
                probes[17] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    data = Offline.getProbes(8470481169807080697L,
                            "com/zennofen/wk/bmvp/presenter/HomePresenter$2", 18);
                    probeData = data;
                }
                return data;
            }
        });
        probes[3] = true;
    }
    
    @Override
    public void requestAlternateWithParams(String url, Map<String, Object> params) {
        boolean[] probes = probes();
        // Same handling as requestWithParams, but the request goes through
        // loadAlternateWithParams, and the callback is a separate class with its own probe array.
        this.model.loadAlternateWithParams(url, params, new ResultCallback() {
            private static transient boolean[] probeData;

            {
                boolean[] probes = probes();
                probes[0] = true;
            }
            
            @Override
            public void onSuccess(Object result) {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[1] = true;
                } else {
                    CourseListBean data = (CourseListBean) result;
                    probes[2] = true;
                    if (!data.getCode().equals("10000")) {
                        probes[3] = true;
                        HomePresenter.this.getView()
                                .showLongToast(data.getMessage());
                        probes[7] = true;
                    } else if (data.getData() != null) {
                        probes[5] = true;
                        HomePresenter.this.getView().showData(data);
                        probes[6] = true;
                    } else {
                        probes[4] = true;
                        HomePresenter.this.getView()
                                .showLongToast(data.getMessage());
                        probes[7] = true;
                    }
                }
                probes[8] = true;
            }
            
            @Override
            public void onError(String msg) {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[9] = true;
                } else {
                    probes[10] = true;
                    HomePresenter.this.getView().showLongToast(msg);
                    probes[11] = true;
                    // As in requestWithParams, the failure path ends the request here as well as
                    // in onComplete.
                    HomePresenter.this.getView().onRequestEnd();
                    probes[12] = true;
                }
                probes[13] = true;
            }
            
            @Override
            public void onComplete() {
                boolean[] probes = probes();
                if (HomePresenter.this.getView() == null) {
                    probes[14] = true;
                } else {
                    probes[15] = true;
                    HomePresenter.this.getView().onRequestEnd();
                    probes[16] = true;
                }
                probes[17] = true;
            }

            // Coverage probes recorded by the offline JaCoCo agent.
            private static boolean[] probes() {
                boolean[] data = probeData;
                if (data == null) {
                    // Size 18 covers indices 0 to 17 set by this callback.
                    data = Offline.getProbes(-7245590239808656908L,
                            "com/zennofen/wk/bmvp/presenter/HomePresenter$3", 18);
                    probeData = data;
                }
                return data;
            }
        });
        // Probe 4 is the last of the five entries this class's own array holds.
        probes[4] = true;
    }
    
    // Coverage probes recorded by the offline JaCoCo agent.
    private static boolean[] probes() {
        boolean[] data = probeData;
        if (data == null) {
            // Size 5 matches the indices set by the constructor (0 and 1) and by the three request
            // methods (2, 3 and 4).
            data = Offline.getProbes(-3050979979236963363L,
                    "com/zennofen/wk/bmvp/presenter/HomePresenter", 5);
            probeData = data;
        }
        return data;
    }
}
