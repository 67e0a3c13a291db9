/*
 * Rebuilds the shopping cart screen's data when its broadcast arrives: it re-reads the current
 * user's courses from the database into the activity's cart list and re-sums their prices. It then
 * resets the shown selection to zero. It writes straight into the activity's package-visible
 * fields, so the activity's onCreate must already have set up the DAO, adapter and views.
 */
package com.zennofen.wk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.util.UserPrefs;

class CartRefreshReceiver extends BroadcastReceiver {


    final ShoppingCartActivity cartActivity;

    CartRefreshReceiver(ShoppingCartActivity cartactivity) {
        cartActivity = cartactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clearing the list and zeroing the sum first keeps repeated broadcasts from doubling rows
        // or prices.
        cartActivity.cartList.clear();
        cartActivity.totalPrice = 0;
        cartActivity.loadedList = cartActivity.courseDao.queryBuilder().where(CurriculumBeanDBDao.Properties.token.eq(UserPrefs.getId(cartActivity.activity))).build().list();
        for (int i = 0; i < cartActivity.loadedList.size(); i++) {
            CurriculumBeanDB course = cartActivity.loadedList.get(i);
            cartActivity.totalPrice += course.getPrice();
            cartActivity.cartList.add(course);
        }

        cartActivity.displayPrice = cartActivity.totalPrice;
        cartActivity.courseAdapter.notifyDataSetChanged();
        cartActivity.settlement.setText("去结算(0)");
        cartActivity.allMoney.setText("￥0");
        cartActivity.courseAdapter.setTotalPrice(0);
        cartActivity.courseAdapter.setSelectedCount(0);
        UserPrefs.setCartNum(cartActivity.activity, cartActivity.cartList.size());
    }
}
