/*
 * Base for models. The constructor takes the ApiService from two Retrofit client singletons, and
 * the two transformers are meant for Observable.compose. ioToMainTransformer subscribes on the IO
 * scheduler and delivers on the Android main thread for UI updates. ioToIoTransformer keeps
 * delivery on IO for work that stays in the background.
 */
package com.zennofen.wk.base;

import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.RetrofitClientManager;
import com.zennofen.wk.network.RetrofitPayManager;

import rx.Observable;

public abstract class BaseMvpModel {

    public ApiService dataManager;
    public ApiService cacheManager;

    public BaseMvpModel() {
        dataManager = RetrofitClientManager.getInstance().
                apiService;
        cacheManager = RetrofitPayManager.getInstance().apiService;

    }

    public Observable.Transformer ioToMainTransformer() {
        return new Observable.Transformer() {

            @Override
            public Object call(Object observable) {
                // Unsubscribing on IO as well keeps the teardown of calls off the main thread.
                return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
                        .unsubscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    public Observable.Transformer ioToIoTransformer() {
        return new Observable.Transformer() {

            @Override
            public Object call(Object observable) {
                return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io())
                        .unsubscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.schedulers.Schedulers.io());
            }
        };
    }
}
