/*
 * Turns each of the three BindInfoContract.Model requests into an HttpApi call, passes its result
 * stream through ioToMainTransformer, and subscribes a ModelCallback that relays every outcome to
 * the caller's ResultCallback. The class declares no fields, so the calls share no state here and
 * need no set order. Loaded data reaches the callback as an untyped Object, exactly as
 * ModelCallback hands it over, so the presenter side must cast it.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.BindInfoContract;
import com.zennofen.wk.network.ModelCallback;

/**
 * Model 层（模型层），主要负责网络请求获取数据事务。
 */
public class BindInfoModel extends BaseMvpModel implements BindInfoContract.Model {

    /**
     * Each load method maps ModelCallback's outcomes one to one: onSuccess to onSuccess, onError
     * to onError, onComplete to onComplete.
     */
    @Override
    public void loadByIdWithParams(
            final String url, final Map<String, Object> params, final ResultCallback callback) {
        // params goes to HttpApi as given and is neither checked nor copied here; its values are
        // Object, unlike the String-valued map in CartListModel's method of the same name.
        HttpApi.fetchByIdWithParams(url, params)
                .compose(ioToMainTransformer()) // 执行线程转换
                .subscribe(new ModelCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // callback must not be null: the anonymous class dereferences it only when
                        // an outcome arrives, so a null callback fails then rather than when the
                        // load method is called.
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        callback.onError(error);
                    }

                    @Override
                    protected void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    @Override
    public void loadDefault(final ResultCallback callback) {
        // fetchDefault takes no argument, so what this request loads is fixed by HttpApi and not
        // by the caller.
        HttpApi.fetchDefault()
                .compose(ioToMainTransformer()) // 执行线程转换
                .subscribe(new ModelCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        callback.onError(error);
                    }

                    @Override
                    protected void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    @Override
    public void loadById(final String url, final ResultCallback callback) {
        HttpApi.fetchById(url)
                .compose(ioToMainTransformer()) // 执行线程转换
                .subscribe(new ModelCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onError(String error) {
                        callback.onError(error);
                    }

                    @Override
                    protected void onComplete() {
                        callback.onComplete();
                    }
                });
    }
}
