package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.contract.SearchContract;
import com.zennofen.wk.presenter.LoginPresenter;
import com.zennofen.wk.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The cart from the backend stand-in, grouped by campus, and a checkout that opens ConfirmOrderActivity. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    @Test
    public void cartShowsTheServersItemsAndCheckoutOpensConfirmOrder() throws Exception {
        TestBackend.get();
        UserPrefs.setId(RuntimeEnvironment.application, login());

        ActivityController<CartListActivity> controller = Robolectric.buildActivity(CartListActivity.class).setup();
        CartListActivity activity = controller.get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.expandableListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        long end = System.currentTimeMillis() + 10000;
        while (adapter.getGroupCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // user 1001's cart: terms 102 and 104, both at one campus
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        View group = adapter.getGroupView(0, true, null, list);
        assertTrue(((TextView) group.findViewById(R.id.tv_name)).getText().length() > 0);
        assertEquals("初一英语春季精品班",
                ((TextView) adapter.getChildView(0, 0, false, null, list).findViewById(R.id.tvTitle)).getText().toString());
        // 104's term is not yet open, so it can be chosen (102's enrolment state keeps it unchosen)
        View child = adapter.getChildView(0, 1, true, null, list);
        assertEquals("初一英语秋季精品班", ((TextView) child.findViewById(R.id.tvTitle)).getText().toString());

        child.findViewById(R.id.ivCheck).performClick();
        activity.findViewById(R.id.tv_settlement).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("termIds"));
        assertEquals("502", next.getStringExtra("shoppingCartIds"));
        assertEquals(150000, next.getIntExtra("payAmount", 0));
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
}
