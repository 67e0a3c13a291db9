/*
 * Serves CommonContract.Model's single request: HttpApi.fetchDefault is switched by
 * ioToMainTransformer and subscribed with a ModelCallback that passes its success data, error text
 * and completion straight to the caller's ResultCallback.
 */
package com.zennofen.wk.model;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CommonContract;
import com.zennofen.wk.network.ModelCallback;

/**
 * Model 层（模型层），主要负责网络请求获取数据事务。
 */
public class CommonModel extends BaseMvpModel implements CommonContract.Model {

    @Override
    public void loadDefault(final ResultCallback callback) {
        // callback is declared final because the anonymous ModelCallback captures it and calls it
        // once an outcome arrives.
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
}
