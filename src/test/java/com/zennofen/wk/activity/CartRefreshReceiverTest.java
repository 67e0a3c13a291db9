/*
 * Seeds two cart rows for one user in the local database, opens the cart screen, then fires the
 * order screen's delete action and removes one row, checking that the stored cart count and the
 * settlement label follow. The main looper is idled only after the delete, so any main-thread work
 * the broadcast queued runs once the row is already gone.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The open cart screen reloads its courses and the stored cart count when an order takes a course
 * out of the local cart (OrderDetailActivity's "delete_cart" broadcast).
 */
@RunWith(RobolectricTestRunner.class)
public class CartRefreshReceiverTest {

    @Test
    public void anOrderedCourseLeavesTheCartAndTheCountFollows() {
        Application app = RuntimeEnvironment.getApplication();
        // The same value is set as each row's token, which ties both rows to this user.
        UserPrefs.setId(app, "token-1001");
        CurriculumBeanDBDao dao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();
        CurriculumBeanDB ordered = course("301", 9900);
        dao.insert(ordered);
        dao.insert(course("302", 5000));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Once set up, the screen already reports both inserted rows in the stored count, so the
        // later drop to one comes from the broadcast.
        assertEquals(2, UserPrefs.getCartNum(app));

        // as OrderDetailActivity does for each ordered course: the broadcast, then the row's delete
        cart.sendBroadcast(new Intent(OrderDetailActivity.DELETE_CART_ACTION));
        dao.delete(ordered);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, UserPrefs.getCartNum(app));
        // The settlement label ends at zero while one row remains, so it does not mirror the
        // stored cart count.
        assertEquals("去结算(0)", ((TextView) cart.findViewById(R.id.shopping_cart_settlement)).getText().toString());
    }

    /** A row as CurriculumDetailActivity adds an online course to the cart. */
    private static CurriculumBeanDB course(String businessId, int price) {
        // Both rows get choice state 1 and view type 1, so the two rows differ only in id, name
        // and price.
        CurriculumBeanDB course = new CurriculumBeanDB();
        course.setBusinessId(businessId);
        course.setName("课程" + businessId);
        course.setPrice(price);
        course.setToken("token-1001");
        course.setChoiceState(1);
        course.setViewtype(1);
        return course;
    }
}
