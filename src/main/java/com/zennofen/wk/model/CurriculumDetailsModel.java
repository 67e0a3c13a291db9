/*
 * Fetches curriculum details in three forms, each through its own HttpApi call: by id, by an
 * alternate request for the same id, and by id plus a string-to-string parameter map. All three
 * methods share one shape: build the Observable, compose it with ioToMainTransformer from
 * BaseMvpModel, wrap the caller's ResultCallback in an anonymous ModelCallback, and subscribe. The
 * class holds no fields, so calls share no state and may be made in any order, and results arrive
 * only through the callback.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CouponContract;
import com.zennofen.wk.network.ModelCallback;

import rx.Observable;

/**
 * 课程详情
 */
public class CurriculumDetailsModel extends BaseMvpModel implements CouponContract.Model {
    @Override
    public void loadById(String id, final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumDetails(id)
                .compose(ioToMainTransformer());
        // The observer adds no logic: the response object and the error message pass through
        // unchanged, so any casting or parsing of the result is left to the ResultCallback.
        ModelCallback observer = new ModelCallback() {
            @Override
            protected void onSuccess(Object baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            protected void onError(String message) {
                callback.onError(message);
            }

            @Override
            protected void onComplete() {
                callback.onComplete();
            }
        };
        observable.subscribe(observer);
    }

    @Override
    public void loadAlternateById(String id, final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumDetailsAlt(id)
                .compose(ioToMainTransformer());
        ModelCallback observer = new ModelCallback() {
            @Override
            protected void onSuccess(Object baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            protected void onError(String message) {
                callback.onError(message);
            }

            @Override
            protected void onComplete() {
                callback.onComplete();
            }
        };
        observable.subscribe(observer);
    }

    @Override
    public void loadByIdWithParams(String id, Map<String, String> params, final ResultCallback callback) {
        // Here the map is typed Map<String, String>, unlike the Map<String, Object> used by
        // CurriculumModel, and it is handed to the request as given.
        Observable observable = HttpApi.fetchCurriculumDetailsWithParams(id, params)
                .compose(ioToMainTransformer());
        ModelCallback observer = new ModelCallback() {
            @Override
            protected void onSuccess(Object baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            protected void onError(String message) {
                callback.onError(message);
            }

            @Override
            protected void onComplete() {
                callback.onComplete();
            }
        };
        observable.subscribe(observer);
    }
}
