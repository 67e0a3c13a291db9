/*
 * A Robolectric test that logs a student in and starts the offline VIP detail screen with a bare
 * intent. It checks that the quantity buttons reprice the total, that the grade dialog writes its
 * choice back, and that adding to the cart writes a row to the local database and bumps the cart
 * badge.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.GridView;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.util.UserPrefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An offline VIP course (declared in the manifest, started by intent): quantity, grade, the local cart. */
@RunWith(RobolectricTestRunner.class)
public class OfflineVipDetailActivityTest {

    @Test
    public void quantityGradeAndLocalCart() throws Exception {
        TestBackend.get();
        TestUi.logIn("13800000001", "123456");
        OfflineVipDetailActivity vip = Robolectric.buildActivity(OfflineVipDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineVipDetailActivity.class)).setup().get();

        // Going from the starting quantity of 10 to 11 at 120 yuan each gives ￥1320; reducing it
        // again gives 10 × 120 = ￥1200.
        vip.findViewById(R.id.offline_vip_detail_buy_num_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11", TestUi.text(vip, R.id.offline_vip_detail_buy_num));
        assertEquals("￥1320", TestUi.text(vip, R.id.offline_vip_detail_total_price));
        vip.findViewById(R.id.offline_vip_detail_buy_num_reduce).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥1200", TestUi.text(vip, R.id.offline_vip_detail_total_price));

        vip.findViewById(R.id.offline_vip_detail_grade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits, through a helper in another test class, for the grade dialog fragment tagged
        // "dialogFragment" to have its dialog.
        DialogFragment grades = MyOfflineCourseDetailActivityTest.waitForFragment(vip, "dialogFragment");
        GridView grid = grades.getDialog().findViewById(R.id.dialog_grade_gridview);
        // Position 1 of the grade grid is 一年级, and the chosen grade replaces the label text.
        grid.performItemClick(null, 1, 1);
        assertEquals("一年级", TestUi.text(vip, R.id.offline_vip_detail_grade));

        // The count is read first because the cart in prefs can hold entries from earlier tests,
        // so only the increase of one is checked.
        int before = UserPrefs.getCartNum(vip);
        vip.findViewById(R.id.offline_vip_detail_shopping_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(before + 1), TestUi.text(vip, R.id.offline_vip_detail_cart_num));
        List<CurriculumBeanDB> cart = MyApplication.instance.daoSession.getCurriculumBeanDBDao().loadAll();
        CurriculumBeanDB row = cart.get(cart.size() - 1);
        // The cart row belongs to the logged-in user's token. Its price of 120000 matches the
        // ￥1200 total times 100.
        assertEquals(UserPrefs.getId(vip), row.getToken());
        assertEquals(120000, row.getPrice());
    }
}
