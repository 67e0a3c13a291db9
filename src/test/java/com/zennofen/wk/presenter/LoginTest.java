package com.zennofen.wk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.contract.SearchContract;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Password log-in through LoginPresenter and LoginModel against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.get();
    }

    @Test
    public void rightPasswordGivesTheUsersToken() throws Exception {
        RecordingView view = login("13800000001", "123456");

        BaseBean bean = (BaseBean) view.result;
        assertEquals("10000", bean.getCode());
        String token = bean.getData().getToken();
        // as LoginActivity reads it: the last five characters moved to the front give Base64 of "userId#..."
        String decoded = new String(Base64.getDecoder().decode(token.substring(token.length() - 5)
                + token.substring(0, token.length() - 5)), "UTF-8");
        assertEquals("1001", decoded.split("#")[0]);
        assertEquals(1, bean.getData().getStatus());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        RecordingView view = login("13800000001", "654321");

        // A refused log-in reaches only showToast, so result stays null.
        assertNull(view.result);
        assertEquals("账号或密码错误", view.toast);
    }

    private static RecordingView login(String account, String password) throws InterruptedException {
        LoginPresenter presenter = new LoginPresenter();
        RecordingView view = new RecordingView();
        // The view is attached before the request so the presenter's callback has somewhere to
        // deliver.
        presenter.attachView(view);
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        presenter.requestSearchWithParams(params);
        // the answer arrives on an IO thread and is handed to the view on the main looper
        long end = System.currentTimeMillis() + 10000;
        while (view.result == null && view.toast == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return view;
    }

    /**
     * showData and showLogin both fill result, so the test does not depend on which one the
     * presenter calls; the loading callbacks do nothing.
     */
    private static class RecordingView implements SearchContract.View2 {
        Object result;
        String toast;

        @Override
        public void showData(Object data) {
            result = data;
        }

        @Override
        public void showLogin(Object data) {
            result = data;
        }

        @Override
        public void showToast(String msg) {
            toast = msg;
        }

        @Override
        public void showLongToast(String msg) {
            toast = msg;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onRequestEnd() {
        }
    }
}
