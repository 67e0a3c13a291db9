/*
 * Feeds a course view behind OrderContract.View2 from CurriculumModel and forwards each parsed
 * reply to the view method that matches the request. The two course-list calls handle replies
 * identically and differ only in the model method, so both fill the view through showData. The
 * campus, area and title loads each use their own view methods. On success, the campus and title
 * loads pass the raw data object rather than the cast bean. Every callback checks getView() for
 * null first, so a reply that arrives after the view is detached changes nothing.
 */
package com.zennofen.wk.presenter;

import com.zennofen.wk.base.BaseMvpPresenter;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.TitleAllBean;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.OrderContract;
import com.zennofen.wk.model.CurriculumModel;

import java.util.Map;

/**
 * Presenter for OrderContract.View2. It serves two course-list requests, a city zone load, an
 * area lookup by city and a title load, all through one CurriculumModel.
 */
public class CurriculumPresenter extends BaseMvpPresenter<OrderContract.View2> implements OrderContract.Presenter {
    /**
     * Public, created once in the constructor and shared by all five requests.
     */
    public CurriculumModel model;

    public CurriculumPresenter() {
        this.model = new CurriculumModel();
    }

    @Override
    public void requestByIdWithParams(String courseState, Map<String, Object> map) {
        this.model.loadByIdWithParams(courseState, map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumPresenter.this.getView() != null) {
                    CourseListBean resultBean = (CourseListBean) data;
                    // There are three outcomes. A code other than "10000" toasts the server
                    // message, "10000" with data calls showData, and "10000" with null data also
                    // toasts the message. Unlike CurriculumDetailsPresenter.requestCourses, an
                    // empty list still reaches showData.
                    if (!resultBean.getCode().equals("10000")) {
                        CurriculumPresenter.this.getView().showLongToast(resultBean.getMessage());
                    } else if (resultBean.getData() != null) {
                        CurriculumPresenter.this.getView().showData(resultBean);
                    } else {
                        CurriculumPresenter.this.getView().showLongToast(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On failure onRequestEnd follows the toast, and onComplete may call it again.
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().showLongToast(msg);
                    CurriculumPresenter.this.getView().onRequestEnd();
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }

    @Override
    public void requestAlternateWithParams(String courseState, Map<String, Object> map) {
        // Handling is identical to requestByIdWithParams; only the model entry point differs. As a
        // result, the view cannot tell which of the two produced a showData call.
        this.model.loadAlternateWithParams(courseState, map, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumPresenter.this.getView() != null) {
                    CourseListBean resultBean = (CourseListBean) data;
                    if (!resultBean.getCode().equals("10000")) {
                        CurriculumPresenter.this.getView().showLongToast(resultBean.getMessage());
                    } else if (resultBean.getData() != null) {
                        CurriculumPresenter.this.getView().showData(resultBean);
                    } else {
                        CurriculumPresenter.this.getView().showLongToast(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().showLongToast(msg);
                    CurriculumPresenter.this.getView().onRequestEnd();
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().onRequestEnd();
                }
            }
        });
    }

    @Override
    public void requestCampuses() {
        // No showLoading is issued here, yet onError and onComplete both call hideLoading.
        this.model.loadDefault(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumPresenter.this.getView() != null) {
                    CityZoneBean resultBean = (CityZoneBean) data;
                    // Any other code, or null data, is dropped without a toast. showCampuses
                    // receives the uncast data object, which is the same CityZoneBean instance.
                    if (resultBean.getCode().equals("10000") && resultBean.getData() != null) {
                        CurriculumPresenter.this.getView().showCampuses(data);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumPresenter.this.getView() != null) {
                    // hideLoading runs before the toast. onComplete repeats hideLoading if the
                    // model also calls it.
                    CurriculumPresenter.this.getView().hideLoading();
                    CurriculumPresenter.this.getView().showLongToast(msg);
                }
            }

            @Override
            public void onComplete() {
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestAreas(String city) {
        // Failures here go to showAreasError rather than showLongToast, both for non-success codes and for
        // errors from the model.
        this.model.loadById(city, new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumPresenter.this.getView() != null) {
                    CityAreaBean resultBean = (CityAreaBean) data;
                    // Example: code "10000" with null data and message m calls showAreasError(m),
                    // the same path a rejected code takes.
                    if (!resultBean.getCode().equals("10000")) {
                        CurriculumPresenter.this.getView().showAreasError(resultBean.getMessage());
                    } else if (resultBean.getData() != null) {
                        // Only code "10000" with non-null data reaches showAreas.
                        CurriculumPresenter.this.getView().showAreas(resultBean);
                    } else {
                        CurriculumPresenter.this.getView().showAreasError(resultBean.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().hideLoading();
                    CurriculumPresenter.this.getView().showAreasError(msg);
                }
            }

            @Override
            public void onComplete() {
                // Unlike the course-list requests, completion here only hides loading and never
                // calls onRequestEnd.
                if (CurriculumPresenter.this.getView() != null) {
                    CurriculumPresenter.this.getView().hideLoading();
                }
            }
        });
    }

    @Override
    public void requestTitles() {
        // Only a success-coded response with data triggers showTitles. Failures and other codes
        // leave the view untouched.
        this.model.loadAlternate(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (CurriculumPresenter.this.getView() != null) {
                    TitleAllBean resultBean = (TitleAllBean) data;
                    if (resultBean.getCode().equals("10000") && resultBean.getData() != null) {
                        // showTitles receives the raw data object, which by this point is a
                        // TitleAllBean with code "10000" and non-null data.
                        CurriculumPresenter.this.getView().showTitles(data);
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
}
