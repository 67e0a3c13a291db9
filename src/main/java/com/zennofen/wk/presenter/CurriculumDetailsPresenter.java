/*
 * Drives a course-details view behind CouponContract.View2 through CurriculumDetailsModel with
 * three independent requests. They load a course list by id, load the bought-course record by id,
 * and send a request with parameters whose reply is an AddShoppingCartBean. Each request passes an
 * anonymous ResultCallback that rechecks getView() for null before touching the view.
 * requestCourses and requestByIdWithParams show a loading indicator before calling the model and
 * rely on onError or onComplete to hide it. requestBoughtCourses shows no indicator and ignores
 * failures. The requests share only the model field, and none of them depends on another having
 * run first.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.AddShoppingCartBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CouponContract;
import com.zennofen.wk.model.CurriculumDetailsModel;

import java.util.Map;

public class CurriculumDetailsPresenter extends BaseMvpPresenter<CouponContract.View2> implements CouponContract.Presenter {
    /**
     * A single model is created in the constructor, and every request goes through it.
     */
    public CurriculumDetailsModel model;

    public CurriculumDetailsPresenter() {
        this.model = new CurriculumDetailsModel();
    }

    @Override
    public void requestCourses(String id) {
        // This call has no null check, so a view must be attached when requestCourses is invoked.
        // The callbacks below recheck because the view may be gone by the time they run.
        getView().showLoading();
        this.model.loadById(id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    // The cast expects the model to report a CourseListBean for this request.
                    CourseListBean resultBean = (CourseListBean) data;
                    // A non-success code, null data and an empty list all toast the server
                    // message. Only a non-empty list reaches showCourses.
                    if (!resultBean.getCode().equals("10000")) {
                        CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                    } else if (resultBean.getData() != null) {
                        if (resultBean.getData().size() > 0) {
                            CurriculumDetailsPresenter.this.getView().showCourses(resultBean);
                        } else {
                            CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                        }
                    } else {
                        CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    // This hideLoading and the one in onComplete pair with the showLoading above.
                    // If the model calls both methods, hideLoading runs twice.
                    CurriculumDetailsPresenter.this.getView().hideLoading();
                    CurriculumDetailsPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    CurriculumDetailsPresenter.this.getView().hideLoading();
                    CurriculumDetailsPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }

    @Override
    public void requestBoughtCourses(String id) {
        // Unlike requestCourses, this request shows no loading indicator, so its callbacks have
        // nothing to hide.
        this.model.loadAlternateById(id, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    MyOfflineCurriculumBean resultBean = (MyOfflineCurriculumBean) data;
                    // Data is checked before the code, so a null payload toasts the message even
                    // with code "10000". Only non-null data with that code reaches showBoughtCourses.
                    if (resultBean.getData() == null) {
                        CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                    } else if (resultBean.getCode().equals("10000")) {
                        CurriculumDetailsPresenter.this.getView().showBoughtCourses(resultBean);
                    } else {
                        CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // failures of this request are not shown
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void requestByIdWithParams(String id, Map<String, String> map) {
        // Same loading pairing as requestCourses: hidden only by onError or onComplete.
        getView().showLoading();
        // The id and map go straight to the model; this presenter neither copies nor reads the
        // map.
        this.model.loadByIdWithParams(id, map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    AddShoppingCartBean resultBean = (AddShoppingCartBean) data;
                    // A code other than "10000" only toasts the message. showData is skipped, and
                    // the loading indicator stays until onError or onComplete.
                    if (!resultBean.getCode().equals("10000")) {
                        CurriculumDetailsPresenter.this.getView().showToast(resultBean.getMessage());
                    } else {
                        CurriculumDetailsPresenter.this.getView().showData(resultBean);
                        // On code "10000", showData always runs first, followed by exactly one
                        // toast. If the message equals the fixed string on this line, the fixed
                        // string on the next line is shown in its place; otherwise the server
                        // message itself is shown. Example: code "10000" with any other message
                        // gives showData and then a toast of that message.
                        if (resultBean.getMessage().equals("\u65b0\u589e\u6210\u529f")) {
                            CurriculumDetailsPresenter.this.getView().showToast("\u52a0\u5165\u8d2d\u7269\u8f66\u6210\u529f");
                        } else {
                            CurriculumDetailsPresenter.this.getView().showToast("" + resultBean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    CurriculumDetailsPresenter.this.getView().hideLoading();
                    CurriculumDetailsPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumDetailsPresenter.this.getView() != null) {
                    CurriculumDetailsPresenter.this.getView().hideLoading();
                    CurriculumDetailsPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }
}
