/*
 * Static facade over two ApiService instances: api() for the main client and payApi() for the
 * payment client. Each method forwards its arguments unchanged to one ApiService call, so checking
 * and parsing happen in Retrofit and in the caller. Several methods are exact aliases of a
 * neighbour. The Observables returned are cold, so a request is sent only when the caller
 * subscribes.
 */
package com.zennofen.wk.model;

import com.zennofen.wk.bean.AddShoppingCartBean;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.bean.BaseDataBean;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.CancelReasonBean;
import com.zennofen.wk.bean.CartListBean;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.CommentListBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.CovBean;
import com.zennofen.wk.bean.DiscountNameBean;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.bean.OrderCountBean;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.bean.RemoveShoppingCartBean;
import com.zennofen.wk.bean.ScheduleBean;
import com.zennofen.wk.bean.ShoppingCartListBean;
import com.zennofen.wk.bean.SubmitCancelOrderBean;
import com.zennofen.wk.bean.TitleAllBean;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.RetrofitClientManager;
import com.zennofen.wk.network.RetrofitPayManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 各 Model 使用的接口入口：请求发往 RetrofitClientManager 的服务器，支付请求发往 RetrofitPayManager 的支付服务器。
 */
public class HttpApi {

    /**
     * Reads the singleton's apiService field on every call instead of caching it.
     */
    private static ApiService api() {
        return RetrofitClientManager.getInstance().apiService;
    }

    /**
     * The same lookup against the payment client; in this class only the payment methods use it.
     */
    private static ApiService payApi() {
        return RetrofitPayManager.getInstance().apiService;
    }

    // ---------------- 版本更新 ----------------

    public static Observable<ResponseBody> checkUpdate(String keys) {
        // Fetches server config for the given paramKey via GET api/config, leaving the raw body
        // for the caller to parse.
        return api().getSysConfig(keys);
    }

    // ---------------- 登录、注册 ----------------

    public static Observable<ResponseBody> searchByKeyword(String phone, String sign) {
        // Sends an SMS code request (POST api/sms/send) with phone and sign as form fields.
        return api().sendSmsCode(phone, sign);
    }

    public static Observable<ResponseBody> searchAlternate(String phone, String sign) {
        // The same request as searchByKeyword.
        return api().sendSmsCode(phone, sign);
    }

    public static Observable<BaseBean> searchWithParams(Map<String, String> params) {
        // Password login, POST api/login with the map as form fields.
        return api().login(params);
    }

    public static Observable<BaseBean> searchAlternateWithParams(Map<String, String> params) {
        // SMS-code login, POST api/login/sms.
        return api().loginBySms(params);
    }

    public static Observable<BaseBean> searchByFilters(Map<String, String> params) {
        // Registration, POST api/register.
        return api().register(params);
    }

    // ---------------- 个人资料 ----------------

    public static Observable<UserInfoBean> fetch(String token) {
        // Reads the user profile, with the token in a header.
        return api().getUserInfo(token);
    }

    public static Observable<ResponseBody> fetchWithParams(String token, Map<String, Object> params) {
        // Updates profile fields through POST api/user/update; fetchByIdWithParams sends the same
        // request.
        return api().updateUserInfo(token, params);
    }

    public static Observable<ResponseBody> fetchByIdWithParams(String token, Map<String, Object> params) {
        return api().updateUserInfo(token, params);
    }

    public static Observable<BaseDataBean> upload(String token, MultipartBody.Part file) {
        // Multipart avatar upload; the Part must carry its own name and file body.
        return api().uploadAvatar(token, file);
    }

    // ---------------- 校区、城市 ----------------

    public static Observable<CityZoneBean> fetchDefault() {
        // Campus list, GET api/campus/list; fetchCurriculumDefault makes the same call.
        return api().getCampuses();
    }

    public static Observable<CityZoneBean> fetchCurriculumDefault() {
        return api().getCampuses();
    }

    public static Observable<CityAreaBean> fetchAlternate(String city) {
        // Areas of one city, GET api/area/list; fetchById and fetchCurriculumById make the same
        // call.
        return api().getCityAreas(city);
    }

    public static Observable<CityAreaBean> fetchById(String city) {
        return api().getCityAreas(city);
    }

    public static Observable<CityAreaBean> fetchCurriculumById(String city) {
        return api().getCityAreas(city);
    }

    public static Observable<BannerBean> fetchHomeDefault() {
        // Home page banners.
        return api().getBanners();
    }

    // ---------------- 线下班级 ----------------

    public static Observable<CourseListBean> fetchCurriculumWithParams(String token, Map<String, Object> params) {
        // Searches offline terms with the token header and the filter map as query parameters;
        // fetchCurriculumAltWithParams is identical.
        return api().searchTerms(token, params);
    }

    public static Observable<CourseListBean> fetchCurriculumAltWithParams(String token, Map<String, Object> params) {
        return api().searchTerms(token, params);
    }

    public static Observable<TitleAllBean> fetchCurriculumAlt() {
        // Filter options for that term search.
        return api().getTermFilters();
    }

    public static Observable<CourseListBean> fetchCurriculumDetails(String termIds) {
        // Term info for the given term ids.
        return api().getTerms(termIds);
    }

    public static Observable<MyOfflineCurriculumBean> fetchCurriculumDetailsAlt(String token) {
        // The logged-in user's own offline terms.
        return api().getMyOfflineCurriculums(token);
    }

    public static Observable<ScheduleBean> downloadCurriculum(String termId) {
        // Fetches one term's schedule.
        return api().getSchedule(termId);
    }

    public static Observable<CommentListBean> fetchEvaluateList(String token, String termIds) {
        // Comments on the given terms, sent with the token.
        return api().getTermComments(token, termIds);
    }

    public static Observable<ResponseBody> loadTest(HashMap<String, String> params) {
        // Posts exam answers as form fields, without a token header.
        return api().submitAnswers(params);
    }

    // ---------------- 购物车 ----------------

    public static Observable<AddShoppingCartBean> fetchCurriculumDetailsWithParams(String token, Map<String, String> params) {
        // Adds a term to the cart, POST api/cart/add.
        return api().addToCart(token, params);
    }

    public static Observable<CartListBean> fetchCartWithParams(Map<String, Object> params) {
        // Cart list queried through the map alone, with no token header.
        return api().getCartList(params);
    }

    public static Observable<ShoppingCartListBean> fetchCartById(String token) {
        // Cart list for the token holder.
        return api().getCart(token);
    }

    public static Observable<RemoveShoppingCartBean> fetchCartByIdWithParams(String token, Map<String, String> params) {
        // Removes entries from the cart.
        return api().removeFromCart(token, params);
    }

    // ---------------- 订单 ----------------

    public static Observable<CovBean> loadDefault() {
        // GET api/order/cov, which takes no arguments.
        return api().getCov();
    }

    public static Observable<DiscountNameBean> uploadFile(String token, String termIds, int amount) {
        // Discounts for the terms and the amount, both sent as query parameters.
        return api().getDiscounts(token, termIds, amount);
    }

    public static Observable<OrderSubmitBean> uploadFileWithBody(String token, RequestBody order, String type, String shoppingCartIds) {
        // Submits an order: the body is sent as given, and type and cart ids go in the URL.
        return api().submitOrder(token, order, type, shoppingCartIds);
    }

    public static Observable<MyOrderBean> loadByIdWithParams(String token, Map<String, String> params) {
        // Order list, with the filters as query parameters.
        return api().getOrders(token, params);
    }

    public static Observable<OrderCountBean> loadByIdAndPage(String token, int status) {
        // Order count for one status.
        return api().getOrderCount(token, status);
    }

    public static Observable<CancelReasonBean> loadById(String token) {
        // Reasons offered for cancelling an order.
        return api().getCancelReasons(token);
    }

    public static Observable<SubmitCancelOrderBean> loadByIdAndTypeWithParams(String token, String orderId, Map<String, String> params) {
        // Cancels an order: orderId and the map entries are sent as form fields.
        return api().cancelOrder(token, orderId, params);
    }

    // ---------------- 支付 ----------------

    public static Observable<ResponseBody> loadWithParams(Map<String, Object> params) {
        // Payment request to the payment server; uploadWithParams is identical.
        return payApi().requestPayment(params);
    }

    public static Observable<ResponseBody> uploadWithParams(Map<String, Object> params) {
        return payApi().requestPayment(params);
    }

    public static Observable<PaySuccessBean> loadByIdAndType(String campusId, String orderId) {
        // Payment result query on the payment server, parsed into PaySuccessBean;
        // uploadFileWithName is identical.
        return payApi().queryPayment(campusId, orderId);
    }

    public static Observable<PaySuccessBean> uploadFileWithName(String campusId, String orderId) {
        return payApi().queryPayment(campusId, orderId);
    }
}
