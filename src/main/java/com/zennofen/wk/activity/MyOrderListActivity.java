/*
 * Shows the user's orders in three swipeable tabs, each a MyOrderFragment, under a MagicIndicator
 * tab bar bound to the ViewPager, with a count badge on the second tab. initData and onRestart
 * both rebuild the pager and tab bar from scratch. onRestart, and a "success" payment result, post
 * PayQueryEvent on the event bus. An OrderChangedEvent makes order() ask the presenter for data.
 * showData takes an OrderCountBean and shows or hides the badge. The badge fields messageCountView
 * and badgeTitleView are written by the navigator adapter and read by showData and the tab click
 * handler.
 */
package com.zennofen.wk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.TabLayoutCourseAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.OrderCountBean;
import com.zennofen.wk.event.OrderChangedEvent;
import com.zennofen.wk.event.PayQueryEvent;
import com.zennofen.wk.fragment.MyOrderFragment;
import com.zennofen.wk.contract.CheckoutContract;
import com.zennofen.wk.presenter.MyOrderPresenter;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的订单：
public class MyOrderListActivity extends BaseMvpActivity<CheckoutContract.Presenter> implements CheckoutContract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private TabLayoutCourseAdapter pagerAdapter;
    /**
     * Titles line up by index with the fragments built in setupViewPager; titleList is a
     * fixed-size list view over this array.
     */
    private String[] tabTitles = {"全部", "待支付", "已支付"};
    List<String> titleList = Arrays.asList(tabTitles);

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Registering on the event bus comes first, so order() is subscribed before the pages and tab
     * bar are built.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEventBus();
        hideKeyboard();
        setupViewPager();
        setupMagicIndicator();
        getProbes();
    }

    /**
     * Each restart discards the previous adapter and navigator and builds new fragments and title
     * views, then posts PayQueryEvent so subscribers can recheck payment state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        hideKeyboard();
        setupViewPager();
        setupMagicIndicator();
        getProbes();
        MLog.logInfo("test","----------onRestart---发送支付查询");
        eventBus.post(new PayQueryEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no Intent ends here, so no event is posted and nothing is logged.
        if (data == null) {
            return;
        }

        String msg = "";
        // pay_result is matched case-insensitively against "success", "fail" and "cancel"; any
        // other value leaves msg empty and is only logged, and only "success" posts PayQueryEvent.
        String str = data.getExtras().getString("pay_result");

        if (str.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
            eventBus.post(new PayQueryEvent());
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消支付,可前往订单列表完成!";
        }

        MLog.logInfo("test","-------------------云闪付回调结果="+msg);

    }

    private void hideKeyboard() {
    }

    private void getProbes() {

    }


    /**
     * ThreadMode.MAIN runs this on the UI thread whatever thread posted the event; it requests
     * page 0 for the user id stored in UserPrefs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void order(OrderChangedEvent msg){

        presenter.requestByIdAndPage(UserPrefs.getId(this),0);
        MLog.logInfo("test","----------更新待支付数量");
    }

    /**
     * 设置ViewPager和适配器
     */
    private void setupViewPager() {
        // Arguments -1, 0 and 3 pair by index with the titles "全部", "待支付" and "已支付"; a new list
        // and adapter are made on every call.
        fragments = new ArrayList<>();
        fragments.add(MyOrderFragment.newInstance(-1));
        fragments.add(MyOrderFragment.newInstance(0));
        fragments.add(MyOrderFragment.newInstance(3));
        pagerAdapter = new TabLayoutCourseAdapter(getSupportFragmentManager(), fragments,titleList);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page of the three alive, so switching tabs does not recreate
        // fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Badge label of the second tab; inflated in getTitleView at position 1 and updated by
     * showData.
     */
    TextView messageCountView;
    /**
     * Reassigned on every getTitleView call, so it holds the title view built most recently, which
     * is the one the click handler and showData act on.
     */
    BadgePagerTitleView badgeTitleView;
    private void setupMagicIndicator() {
        /**
         * 顶部指示栏
         */
        CommonNavigator commonNavigator_top = new CommonNavigator(activity);
        // With adjust mode on, the tabs share the width equally, as the comment below says.
        commonNavigator_top.setScrollPivotX(0.65f);
        //均分指示栏
        commonNavigator_top.setAdjustMode(true);
        commonNavigator_top.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                badgeTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titleList.get(position));
                titleView.setNormalColor(ContextCompat.getColor(activity, R.color.black33));
                titleView.setSelectedColor(ContextCompat.getColor(activity, R.color.fb6));
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(position);
                        // Reads the badgeTitleView field when the click happens, not the view this
                        // listener was created for.
                        badgeTitleView.setBadgeView(null);

                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);
                // Only position 1 gets a badge view, and it starts empty and hidden until showData
                // sees a positive count.
                if (position == 1) {
                    messageCountView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_message_count, null);
                    messageCountView.setText("");
                    messageCountView.setVisibility(View.GONE);
                    badgeTitleView.setBadgeView(messageCountView);
                } else {
                    badgeTitleView.setBadgeView(null);
                }
                // The badge sits at the right edge of the title text, shifted 1dp left, and
                // aligned with the text's top.
                badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 1)));
                badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                // With auto-cancel off, selecting the tab leaves the badge in place; it is removed
                // only through setBadgeView(null).
                badgeTitleView.setAutoCancelBadge(false);
                return badgeTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(activity, R.color.fb6));
                return indicator;
            }
        });
        magicIndicatorTitle.setNavigator(commonNavigator_top);
        // Binding keeps the indicator's selection and scroll position following the ViewPager's
        // page changes.
        ViewPagerHelper.bind(magicIndicatorTitle, viewPager);
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {

    }


    @Override
    public void showData(Object data) {
        // The cast assumes the presenter passes an OrderCountBean; null getData() returns and
        // leaves the badge as it was. For example, a count of 2 shows "2" and makes the label
        // visible, while a count of 0 clears and hides it and detaches the badge from
        // badgeTitleView.
        OrderCountBean orderCountBean = (OrderCountBean) data;
        if (orderCountBean.getData() == null){
            return;
        }
        if (orderCountBean.getData().getCount() >0){
            messageCountView.setText(orderCountBean.getData().getCount()+"");
            messageCountView.setVisibility(View.VISIBLE);
        }else {
            messageCountView.setText("");
            messageCountView.setVisibility(View.GONE);
            badgeTitleView.setBadgeView(null);
        }

    }


    @Override
    public void showOrderCancelled(Object data) {

    }

    @Override
    public void showPayRequest(Object data) {

    }

    @Override
    public void showPayResult(Object data) {

    }

    @Override
    public void showNotice(Object data) {

    }

    @Override
    public void showCancelReasons(Object data) {

    }




}
