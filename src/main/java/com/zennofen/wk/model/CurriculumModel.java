/*
 * Provides five curriculum requests: two with no arguments (loadDefault and loadAlternate), one by
 * id alone, and two by id plus a string-to-object parameter map. Every method maps to exactly one
 * HttpApi call, composes it with ioToMainTransformer, and subscribes a ModelCallback that forwards
 * success, error and completion to the given ResultCallback. No fields are held, so calls are
 * independent and each gets its own observer. A caller issuing several requests tells the results
 * apart only by which callback it passed.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.OrderContract;
import com.zennofen.wk.network.ModelCallback;

import rx.Observable;

/**
 * 课程
 */
public class CurriculumModel extends BaseMvpModel implements OrderContract.Model {

    @Override
    public void loadByIdWithParams(String id, Map<String, Object> params, final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumWithParams(id, params)
                .compose(ioToMainTransformer());
        // callback is final so the anonymous observer can capture it, and the observer only relays
        // each event with its argument.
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
        // This method differs from loadByIdWithParams only in calling
        // fetchCurriculumAltWithParams, and it takes the same id and map.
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

    /**
     * loadDefault and loadAlternate take no id; the two differ only in which HttpApi method builds
     * the request.
     */
    @Override
    public void loadDefault(final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumDefault()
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
    public void loadById(String id, final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumById(id)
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
        // Each call subscribes a fresh observer, so calling loadById twice creates two
        // subscriptions, and a shared callback then receives events from both.
        observable.subscribe(observer);
    }

    @Override
    public void loadAlternate(final ResultCallback callback) {
        Observable observable = HttpApi.fetchCurriculumAlt()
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
