/*
 * Serves three requests: a no-argument home request through fetchHomeDefault, and two id-plus-map
 * requests that reuse the curriculum HttpApi calls. Each method composes its Observable with
 * ioToMainTransformer and subscribes an anonymous ModelCallback that hands success, error and
 * completion straight to the caller's ResultCallback. No state is kept between calls, so they can
 * be made in any order.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.ShopContract;
import com.zennofen.wk.network.ModelCallback;

import rx.Observable;

/**
 * 首页
 */
public class HomeModel extends BaseMvpModel implements ShopContract.Model {
    @Override
    public void loadDefault(final ResultCallback callback) {
        Observable observable = HttpApi.fetchHomeDefault()
                .compose(ioToMainTransformer());
        // The observer keeps no state of its own, and each event is forwarded with its argument
        // unchanged.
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
    public void loadWithParams(String id, Map<String, Object> params, final ResultCallback callback) {
        // loadWithParams goes through fetchCurriculumAltWithParams, the same HttpApi call that
        // CurriculumModel.loadAlternateWithParams uses.
        Observable observable = HttpApi.fetchCurriculumAltWithParams(id, params)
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
    public void loadAlternateWithParams(String id, Map<String, Object> params, final ResultCallback callback) {
        // loadAlternateWithParams calls fetchCurriculumWithParams, matching
        // CurriculumModel.loadByIdWithParams, so a change to either HttpApi method affects both
        // classes.
        Observable observable = HttpApi.fetchCurriculumWithParams(id, params)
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
