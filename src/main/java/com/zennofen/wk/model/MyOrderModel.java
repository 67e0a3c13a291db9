/*
 * Implements CheckoutContract.Model by forwarding each method's arguments unchanged to the HttpApi
 * call of the same name and returning at once, so outcomes arrive only through the ResultCallback.
 * Each method builds its own subscriber class, and every one relays the three events unchanged.
 * The model holds no fields, so overlapping calls share no state here.
 */
package com.zennofen.wk.model;

import java.util.Map;

import com.zennofen.wk.base.BaseMvpModel;
import com.zennofen.wk.callback.ResultCallback;
import com.zennofen.wk.contract.CheckoutContract;

/**
 * Each load method starts one request, passes ioToMainTransformer() to compose(...), and gives subscribe(...) a
 * new subscriber that relays its events to the given callback.
 */
public class MyOrderModel extends BaseMvpModel implements CheckoutContract.Model {

    @Override
    public void loadDefault(ResultCallback mResultCallback) {
        // With no arguments, FetchOrdersSubscriber relays the response to mResultCallback.
        HttpApi.loadDefault().compose(this.ioToMainTransformer()).subscribe(new FetchOrdersSubscriber(this, mResultCallback));
    }

    @Override
    public void loadByIdWithParams(String id, Map<String, String> params, ResultCallback callback) {
        // id and params reach HttpApi with no null or empty check here.
        HttpApi.loadByIdWithParams(id, params).compose(this.ioToMainTransformer()).subscribe(new QueryOrdersSubscriber(this, callback));
    }

    @Override
    public void loadByIdAndTypeWithParams(String id, String type, Map<String, String> params, ResultCallback callback) {
        // This adds type to the loadByIdWithParams arguments, and QueryFilteredOrdersSubscriber
        // relays the result.
        HttpApi.loadByIdAndTypeWithParams(id, type, params).compose(this.ioToMainTransformer()).subscribe(new QueryFilteredOrdersSubscriber(this, callback));
    }

    /**
     * Here params is Map<String, Object>, unlike the Map<String, String> used elsewhere.
     */
    @Override
    public void loadWithParams(Map<String, Object> params, ResultCallback callback) {
        // SubmitOrderSubscriber relays the result to callback.
        HttpApi.loadWithParams(params).compose(this.ioToMainTransformer()).subscribe(new SubmitOrderSubscriber(this, callback));
    }

    @Override
    public void loadByIdAndType(String id, String type, ResultCallback callback) {
        // Despite the method name, results come back through CancelOrderSubscriber.
        HttpApi.loadByIdAndType(id, type).compose(this.ioToMainTransformer()).subscribe(new CancelOrderSubscriber(this, callback));
    }

    @Override
    public void loadByIdAndPage(String id, int page, ResultCallback callback) {
        // page is passed as given, so zero or negative values are not rejected here.
        HttpApi.loadByIdAndPage(id, page).compose(this.ioToMainTransformer()).subscribe(new UpdateOrderSubscriber(this, callback));
    }

    @Override
    public void loadById(String id, ResultCallback callback) {
        // DeleteOrderSubscriber relays the result of this single-id request.
        HttpApi.loadById(id).compose(this.ioToMainTransformer()).subscribe(new DeleteOrderSubscriber(this, callback));
    }
}
