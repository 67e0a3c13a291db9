/*
 * Turns each of the three CartListContract.Model cart requests into an HttpApi cart call, switched
 * by ioToMainTransformer and subscribed with a ModelCallback that forwards success data, error
 * text and completion unchanged to the given ResultCallback. The class declares no fields, so the
 * calls share no state and need no set order. The loaded data stays an Object that the presenter
 * side must cast.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CartListContract;
import com.zennofen.wk.network.ModelCallback;

/**
 * Model 层（模型层），主要负责网络请求获取数据事务。
 */
public class CartListModel extends BaseMvpModel implements CartListContract.Model {

    @Override
    public void loadWithParams(Map<String, Object> params, final ResultCallback callback) {
        HttpApi.fetchCartWithParams(params)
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
        HttpApi.fetchCartById(url)
                .compose(ioToMainTransformer()) // 执行线程转换
                .subscribe(new ModelCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The method itself returns nothing; results reach the presenter only
                        // through callback.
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
    public void loadByIdWithParams(
            final String url, final Map<String, String> params, final ResultCallback callback) {
        // The params map here has String values, matching CartListContract.Model, whereas
        // BindInfoModel's loadByIdWithParams takes Object values.
        HttpApi.fetchCartByIdWithParams(url, params)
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
