package com.zennofen.wk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.chinaums.pppay.e.f;
import com.chinaums.pppay.e.g;
import com.google.gson.Gson;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.bean.OrderRequestBody;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.contract.SearchContract;
import com.zennofen.wk.contract.UploadContract;
import com.zennofen.wk.model.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The checkout's pay path through OrderDetailsPresenter (as ConfirmOrderActivity uses it): an order
 * submitted, its pay request, the pay SDK stand-in, then the status query. It stays unpaid until the
 * test itself marks it paid on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayStatusTest {

    @Test
    public void payStatusStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        BackendServer server = TestBackend.get();
        String token = login();

        OrderDetailsPresenter presenter = new OrderDetailsPresenter();
        RecordingView view = new RecordingView();
        presenter.attachView(view);

        // term 102 is in user 1001's cart as shoppingCartId 501
        OrderRequestBody order = new OrderRequestBody();
        order.setAmount(100000);
        order.setPayWay(1);
        order.setQuantity(1);
        List<OrderRequestBody.LinesBean> lines = new ArrayList<>();
        OrderRequestBody.LinesBean line = new OrderRequestBody.LinesBean();
        line.setQuantity(1);
        line.setItemId("102");
        lines.add(line);
        order.setLines(lines);
        presenter.requestUploadWithBody(token,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(order)), "term", "501");
        OrderSubmitBean submitted = (OrderSubmitBean) view.await();
        assertEquals("10000", submitted.getCode());
        String orderNo = submitted.getData().getOrderNo();
        String campusId = submitted.getData().getCampusId();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderNo);
        params.put("campusId", campusId);
        params.put("payment", "wx");
        presenter.requestWithParams(params);
        JSONObject payRequest = new JSONObject(((ResponseBody) view.await()).string());
        assertEquals("SUCCESS", payRequest.getString("errCode"));

        // the pay SDK stand-in never pays (WeChat is not installed here)
        final String[] sdkCode = new String[1];
        f plugin = f.a(RuntimeEnvironment.application);
        plugin.a(new com.chinaums.pppay.e.e() {
            @Override
            public void a(String resultCode, String resultInfo) {
                sdkCode[0] = resultCode;
            }
        });
        g request = new g();
        request.b = "01";
        request.a = payRequest.getString("appPayRequest");
        plugin.a(request);
        assertEquals("1003", sdkCode[0]);

        presenter.requestByIdAndType(campusId, orderNo);
        PaySuccessBean status = (PaySuccessBean) view.await();
        assertNotEquals("SUCCESS", status.getTargetStatus());

        server.markPaid(orderNo);
        presenter.requestByIdAndType(campusId, orderNo);
        assertEquals("SUCCESS", ((PaySuccessBean) view.await()).getTargetStatus());

        // the class is now among the user's bought ones (CourseDetailsActivity's check), with dates the app can read
        MyOfflineCurriculumBean.DataBean bought = HttpApi.fetchCurriculumDetailsAlt(token).toBlocking().first().getData().get(1);
        assertEquals("102", bought.getTermId());
        assertTrue(MyOfflineCurriculumAdapter.parseTime(bought.getStartDate()) < MyOfflineCurriculumAdapter.parseTime(bought.getEndDate()));
    }

    private static String login() throws InterruptedException {
        LoginPresenter presenter = new LoginPresenter();
        final Object[] result = new Object[1];
        presenter.attachView(new SearchContract.View2() {
            @Override public void showData(Object data) { result[0] = data; }
            @Override public void showLoading(Object data) { result[0] = data; }
            @Override public void showToast(String msg) { }
            @Override public void showLongToast(String msg) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showEmptyState() { }
        });
        Map<String, String> params = new HashMap<>();
        params.put("account", "13800000001");
        params.put("password", "123456");
        presenter.requestSearchWithParams(params);
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return ((BaseBean) result[0]).getData().getToken();
    }

    private static class RecordingView implements UploadContract.View2 {
        Object result;

        Object await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (result == null && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            Object r = result;
            result = null;
            assertNotNull(r);
            return r;
        }

        @Override public void showData(Object data) { result = data; }
        @Override public void showLoading(Object data) { result = data; }
        @Override public void showError(Object data) { result = data; }
        @Override public void showEmpty(Object data) { result = data; }
        @Override public void showToast(String msg) { }
        @Override public void showLongToast(String msg) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showEmptyState() { }
    }
}
