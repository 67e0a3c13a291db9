/*
 * Implements SearchContract.Model as a pass-through. Each method forwards its arguments unchanged
 * to the HttpApi call of the same name and returns at once, so callers learn the outcome only
 * through the ResultCallback. The model holds no fields, so overlapping calls share no state here.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.SearchContract;

/**
 * Each search method starts one request through HttpApi, passes ioToMainTransformer() to compose(...),
 * and hands subscribe(...) a new subscriber that relays its events to the given callback.
 */
public class LoginModel extends BaseMvpModel implements SearchContract.Model {

    @Override
    public void searchByKeyword(String keyword, String address, ResultCallback mResultCallback) {
        // keyword and address go to HttpApi as given, with no null or empty check, and
        // LoginSubscriber relays the result.
        HttpApi.searchByKeyword(keyword, address).compose(this.ioToMainTransformer()).subscribe(new LoginSubscriber(this, mResultCallback));
    }

    @Override
    public void searchAlternate(String name, String mobile, ResultCallback mResultCallback) {
        // name and mobile are forwarded unchecked, and RegisterSubscriber relays the result.
        HttpApi.searchAlternate(name, mobile).compose(this.ioToMainTransformer()).subscribe(new RegisterSubscriber(this, mResultCallback));
    }

    @Override
    public void searchWithParams(Map<String, String> params, ResultCallback callback) {
        // The params map is handed over as is, and LoginParamsSubscriber relays the result.
        HttpApi.searchWithParams(params).compose(this.ioToMainTransformer()).subscribe(new LoginParamsSubscriber(this, callback));
    }

    @Override
    public void searchAlternateWithParams(Map<String, String> params, ResultCallback callback) {
        // RegisterParamsSubscriber relays the result to callback.
        HttpApi.searchAlternateWithParams(params).compose(this.ioToMainTransformer()).subscribe(new RegisterParamsSubscriber(this, callback));
    }

    @Override
    public void searchByFilters(Map<String, String> params, ResultCallback callback) {
        // SubmitSubscriber relays the filtered search result.
        HttpApi.searchByFilters(params).compose(this.ioToMainTransformer()).subscribe(new SubmitSubscriber(this, callback));
    }
}
