/*
 * Shows the detail page for one course term. The term id comes from the launching intent and is
 * sent to the presenter. Its showCourses and showBoughtCourses callbacks fill the header, prices
 * and bottom buttons, and hide the bottom bar when the term is among the user's purchases. Two
 * tabs, course info and course list, sit in a ViewPager driven by a MagicIndicator, and the loaded
 * course entry is posted on the event bus. The cart is a local database keyed by the user id from
 * UserPrefs; every action here that needs a user sends guests to the login screen.
 */
package com.zennofen.wk.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.TabLayoutCourseAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.bean.OrderListBeanDB;
import com.zennofen.wk.dbutil.OrderListDbUtil;
import com.zennofen.wk.event.MessageEvent;
import com.zennofen.wk.fragment.CourseInfoFragment;
import com.zennofen.wk.fragment.CourseListFragment;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.contract.CouponContract;
import com.zennofen.wk.presenter.CurriculumDetailsPresenter;
import com.zennofen.wk.util.DateCompareUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseMvpActivity implements CouponContract.View2 {

    /**
     * Views bound by ButterKnife from activity_course_detail; they are only valid after binding,
     * so the code below touches them from initData onwards.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum2;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvClassTitle)
    TextView tvClassTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R.id.tvSurplusNumber)
    TextView tvSurplusNumber;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Built in setupViewPager from the fragments list and titleList, so page index and tab index
     * stay aligned.
     */
    private TabLayoutCourseAdapter pagerAdapter;
    private List<Fragment> fragments;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.imgTeacherAvatar)
    SimpleDraweeView imgTeacherAvatar;//老师头像
    @BindView(R.id.tvAssistant)
    TextView tvAssistant;//班主任
    @BindView(R.id.tvNumberPeople)
    TextView tvNumberPeople;
    @BindView(R.id.tvPeopleText)
    TextView tvPeopleText;
    @BindView(R.id.tvBotPrice)
    TextView tvBotPrice;
    @BindView(R.id.fl_cart)
    FrameLayout flCart;
    @BindView(R.id.tvAddCart)
    TextView tvAddCart;
    @BindView(R.id.liner_bottom)
    LinearLayout liner_bottom;

    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    //课程信息、课程列表
    @BindView(R.id.magic_tablayout)
    MagicIndicator magicTablayout;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.rel_tel)
    RelativeLayout relTel;

    @BindView(R.id.iv_cart)
    ImageView ivCart;

    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvNowQuantity)
    TextView tvNowQuantity;

    /**
     * Tab titles in page order: index 0 is the CourseInfoFragment page, index 1 the
     * CourseListFragment page.
     */
    private String[] titleArray = {"课程信息", "课程列表"};
    List<String> titleList = Arrays.asList(titleArray);

    //原价
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    //现金价
    @BindView(R.id.tvActualPrice)
    TextView tvActualPrice;

    /**
     * Read from the intent extra "id" in initViews; sent to requestCourses, matched against bought
     * courses and passed on when ordering or adding to the cart.
     */
    private String termId;
    /**
     * Stays null until showCourses reads it from the first course entry; the add-to-cart request
     * sends it as text, so before that it would go out as "null".
     */
    private String campusId;
    /**
     * Null until showCourses arrives; the cart and submit clicks check it and toast a failure
     * message while it is still null.
     */
    private CourseListBean courseList;
    private OrderListDbUtil cartDbHelper;//购物车
    /**
     * Reset to false on each showBoughtCourses call and set true only when a purchased entry has
     * the same term id.
     */
    private boolean isBought = false;//是否购买
    /**
     * Only updated while a user id is stored; refreshCartIcon recounts it from the database and
     * addToCart bumps it by one after an insert.
     */
    private int cartCount = 0;//购物车课程数
    /**
     * loadCourseDetail casts presenter to CouponContract.Presenter, so whatever createDetailPresenter
     * returns must implement that interface.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * Factory kept separate from createPresenter so a subclass can supply another
     * CurriculumDetailsPresenter.
     */
    protected CurriculumDetailsPresenter createDetailPresenter() {
        return new CurriculumDetailsPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers before the views and requests are set up, so this activity can receive and
        // post events by the time showCourses runs.
        registerEventBus();

        initViews();
        loadCourseDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    /**
     * Receives MessageEvent posts on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emp(MessageEvent event) {
    }

    /**
     * Sets up the page: cart database, termId, tabs and the one-time guide.
     * It must run before loadCourseDetail, which sends termId to the presenter.
     */
    private void initViews() {
        courseList = null;
        // Created before anything reads the cart; refreshCartIcon, called from onStart and
        // loadCourseDetail, depends on it.
        cartDbHelper = new OrderListDbUtil(activity);
        // The launching intent must carry extras with a String under "id"; getExtras() is
        // dereferenced directly.
        termId = getIntent().getExtras().getString("id");
        flBottom.setVisibility(View.VISIBLE);
        setupViewPager();
        setupMagicIndicator();
        //首次进入时显示底部栏引导
        if (UserPrefs.getFirst3(activity)) {
            // The status bar is switched to the bar color while the overlay covers the page, and
            // onRemoved puts it back to white.
            ImmersionBar.with(activity).statusBarColor(R.color.bar).init();
            // Highlights the bottom button row and places the guide_service_tel layout above it
            // (Gravity.TOP, no offset).
            HighlightOptions highlightOptions = new HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_service_tel, Gravity.TOP, 0))
                    .build();
            GuidePage guidePage2 = GuidePage.newInstance()
                    .addHighLightWithOptions(liner_bottom, highlightOptions);

            // alwaysShow(true) makes the library show the page regardless of its own label record;
            // the once-only behaviour comes from the UserPrefs flag instead.
            NewbieGuide.with(activity)
                    .setLabel("guide3")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            //引导页关闭后恢复状态栏颜色
                            ImmersionBar.with(activity).statusBarColor(R.color.white).init();

                        }
                    })
                    .addGuidePage(guidePage2)
                    .show();

            UserPrefs.setFirst3(activity, false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Recounts on every return to the screen, so rows added or removed on the cart screen are
        // reflected in the icon.
        refreshCartIcon();
    }

    private void loadCourseDetail() {
        refreshCartIcon();
        ((CouponContract.Presenter) presenter).requestCourses(termId);//课程的详情接口
        // Purchases are only requested for a logged-in user, so guests always keep the bottom bar
        // visible.
        if (UserPrefs.getId(activity) != null) {
            ((CouponContract.Presenter) presenter).requestBoughtCourses(UserPrefs.getId(activity));//已购买的课程
        }

    }

    private void refreshCartIcon() {
        if (UserPrefs.getId(activity) != null) {
            // Counts cart rows stored under this user id; any count above zero selects the filled
            // icon.
            cartCount = cartDbHelper.countByToken(UserPrefs.getId(activity));
            if (cartCount > 0) {
                ivCart.setImageResource(R.mipmap.ic_cart_1);
            } else {
                ivCart.setImageResource(R.mipmap.ic_cart_0);
            }
        } else {
            // Guests always get the empty icon, and cartCount keeps its previous value.
            ivCart.setImageResource(R.mipmap.ic_cart_0);
        }
        MLog.logInfo("test", "------------购物车=" + cartCount);
    }

    //课程信息、课程列表
    private void setupViewPager() {

        fragments = new ArrayList<>();
        // Both pages are created with argument 0.
        fragments.add(CourseInfoFragment.newInstance(0));
        fragments.add(CourseListFragment.newInstance(0));
        pagerAdapter = new TabLayoutCourseAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps both pages alive when switching tabs, so neither fragment is torn down and
        // rebuilt.
        viewPager.setOffscreenPageLimit(2);
    }

    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles evenly across the width instead of scrolling them.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titleList, which must match the number of fragments added in
                // setupViewPager.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.c3d3d));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.redFB6));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the ViewPager page; the index is final so the
                        // listener captures the tab it was built for.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 20dp line under the selected title rather than one as
                // wide as the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(activity, R.color.redFB6));
                return indicator;
            }
        });
        magicTablayout.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and page events so swiping moves the
        // underline.
        ViewPagerHelper.bind(magicTablayout, viewPager);

    }


    /**
     * One handler for all clickable views; the switch picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.tvAddCart, R.id.tv_submit, R.id.tvLocation, R.id.rel_tel, R.id.fl_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.fl_cart://跳转购物车
                // A stored user id stands for being logged in; without one the cart opens the
                // login screen.
                if (UserPrefs.getId(activity) != null) {
                    navigateTo(CartListActivity.class);
                } else {
                    navigateTo(LoginActivity.class);
                }
                break;
            case R.id.tvAddCart://加入购物车
                if (UserPrefs.getId(activity) != null) {
                    if (courseList != null) {
                        // Writes the local row first (skipped if the course is already there),
                        // then the server add request is sent regardless of whether a row was
                        // written.
                        addToCart();

                        Map<String, String> param = new HashMap<>();
                        param.put("termId", "" + termId);
                        param.put("campusId", "" + campusId);
                        // source "2" is sent as given with termId and campusId.
                        param.put("source", "2");
                        ((CouponContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), param);
                    } else {
                        ToastUtils.showToast(activity, "获取数据失败!");
                    }
                } else {
                    navigateTo(LoginActivity.class);
                }
                break;
            case R.id.tv_submit://确认报名
                if (UserPrefs.getId(activity) != null) {
                    if (courseList != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("termIds", termId);
                        // payAmount is the first entry's getPrice value, the full price rather
                        // than the prorated one shown when lessons have already been used.
                        bundle.putInt("payAmount",
                                courseList.getData().get(0).getPrice());
                        // An empty shoppingCartIds string goes with a single direct term order
                        // rather than an order built from cart rows.
                        bundle.putString("shoppingCartIds", "");
                        IntentUtil.startActivity(activity, ConfirmOrderActivity.class, bundle);
                    } else {
                        ToastUtils.showToast(activity, "获取数据失败!");
                    }
                } else {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.tvLocation:
                break;

            case R.id.rel_tel://拨打电话
                initComponents();
                break;
        }

    }

    private void addToCart() {
        boolean isExist = false;
        // Looks only at this user's rows; a null result is treated like an empty cart.
        List<OrderListBeanDB> cartList = cartDbHelper.queryByToken(UserPrefs.getId(activity));
        if (cartList == null ){
            isExist = false;
        } else if (cartList.size() > 0) {
            for (OrderListBeanDB cart : cartList) {
                if (cart == null) continue;
                if (cart.getIds() == null) continue;
                // Duplicates are detected by comparing each row's ids with the course entry's id;
                // rows with null ids are skipped.
                if (cart.getIds().equals(courseList.getData().get(0).getId())) {
                    isExist = true;
                    break;
                }
            }
        }

        if (isExist) {
            return;
        }
        // The row's id is the course entry id, so the duplicate check above finds it on the next
        // add.
        OrderListBeanDB item = buildCartItem();
        if (item == null) {
            return;
        }
        //umeng埋点 添加到购物车事件
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("subject", courseList.getData().get(0).getSubjectName());//科目
        // Analytics event tagged with the subject name; sent only when a new row is actually about
        // to be inserted.
        MobclickAgent.onEventObject(activity, "event_id_addcart", pMap);

        cartDbHelper.insert2(item);
        // Bumped locally rather than recounted; refreshCartIcon in onStart resyncs it from the
        // database.
        cartCount = cartCount + 1;
        ivCart.setImageResource(R.mipmap.ic_cart_1);
    }

    private OrderListBeanDB buildCartItem() {
        if (courseList != null) {
            OrderListBeanDB item = new OrderListBeanDB();
            item.setIds(courseList.getData().get(0).getId());
            item.setToken(UserPrefs.getId(activity));
            item.setName(courseList.getData().get(0).getName());
            item.setChoiceState(0);
            return item;
        }
        return null;
    }

    /*
     *电话拨打提示框
     */

    public void initComponents() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");//标题
        builder.setMessage("是否拨打校区咨询热线" + getString(R.string.service_phone));
        builder.setPositiveButton(getString(R.string.btn_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the service number filled in and leaves the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
        builder.setNegativeButton(getString(R.string.btn_cancel), null);//传入null表示点击后关闭对话框
        builder.create().show();//创建对话框，显示对话框
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showToast(activity, str);
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String str) {
        ToastUtils.showToast(activity, str);
    }

    /**
     * Sets the filled cart icon for any result object, without inspecting its contents.
     */
    @Override
    public void showData(Object object) {
        ivCart.setImageResource(R.mipmap.ic_cart_1);
    }

    //课程详情数据
    @SuppressLint("SetTextI18n")
    @Override
    public void showCourses(Object object) {
        // The response is cast without a check; every field below is read from the first entry of
        // getData(), so an empty list would fail here.
        courseList = (CourseListBean) object;
        // Kept for the add-to-cart request, which needs the campus as well as the term.
        campusId = courseList.getData().get(0).getCampusId();
        //友盟统计--课程详情
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("课程详情", courseList.getData().get(0).getName());
        MobclickAgent.onEventObject(activity, "event_id_courseDetails", pMap);
        //底部按钮状态
        if (courseList.getData().get(0).getClassSize() <= courseList.getData().get(0).getStuQty()) {
            //名额已满
            ivCart.setVisibility(View.GONE);
            tvAddCart.setEnabled(false);

            tvSubmit.setText("已满");
            tvSubmit.setEnabled(false);
        } else if (courseList.getData().get(0).getTermStatus() == 1) {
            if (courseList.getData().get(0).getCycleStartTime() == null) {
            } else {
                // Both bounds reported passed gives the enroll label, start passed but end not
                // gives the pre-enroll label, and start not passed shows the window and disables
                // the button.
                if (DateCompareUtil.isDatePassed(courseList.getData().get(0).getCycleStartTime())) {
                    if (DateCompareUtil.isDatePassed(courseList.getData().get(0).getCycleEndTime())) {
                        tvSubmit.setText("立刻报名");
                        tvSubmit.setEnabled(true);

                    } else {
                        tvSubmit.setText("预报名");
                        tvSubmit.setEnabled(true);
                    }
                } else {
                    //显示可报名的日期区间（月.日-月.日）
                    String[] strArray = (courseList.getData().get(0).getCycleStartTime()).split("T");
                    String[] strArray2 = strArray[0].split("-");
                    String[] strArrayEnd = (courseList.getData().get(0).getCycleEndTime()).split("T");
                    String[] strArrayEnd2 = strArrayEnd[0].split("-");

                    // If either date does not split into exactly three parts, the label is left
                    // unchanged but the button is still disabled.
                    if (strArray2.length != 3 ){

                    } else if (strArrayEnd2.length != 3 ) {

                    } else {
                        tvSubmit.setText(strArray2[1] + "." + strArray2[2] + "-" + strArrayEnd2[1] + "." + strArrayEnd2[2] + "\n" + "可报名");
                    }

                    tvSubmit.setEnabled(false);

                }
            }
        } else {
            // Any other state reopens the cart icon and both buttons, undoing a previous full
            // state.
            ivCart.setVisibility(View.VISIBLE);
            tvAddCart.setEnabled(true);
            tvSubmit.setText("立即报名");
            tvSubmit.setEnabled(true);
        }
        //1课程科目
        tvSubject.setText(courseList.getData().get(0).getSubjectName());
        //2课程名称
        tvClassTitle.setText(courseList.getData().get(0).getName());
        tvClassTitle.getPaint().setFakeBoldText(true);//字体设置加粗
        //3上课时间
        tvDate.setText(courseList.getData().get(0).getSchoolTime());
        //4上课地址
        String address = "";
        if (courseList.getData().get(0).getProvice() == null) {

        } else {
            address += courseList.getData().get(0).getProvice();
        }
        if (courseList.getData().get(0).getCity() == null) {

        } else {
            address += courseList.getData().get(0).getCity();
        }
        if (courseList.getData().get(0).getArea() == null) {

        } else {
            address += courseList.getData().get(0).getArea();
        }
        if (courseList.getData().get(0).getAddress() == null) {

        } else {
            address += courseList.getData().get(0).getAddress();
        }
        if (!address.equals("")) {

        } else {
            address = "-- -- -- --";
        }

        tvLocation.setText(address);
        //总课次
        String content = "共" + courseList.getData().get(0).getQuantity() + "课次";
        int index = content.indexOf("课");
        FormatUtil.setTextColorResource(activity, tvTotalNumber, content, 1, index);

        //剩余课次
        int surplus = courseList.getData().get(0).getQuantity() - courseList.getData().get(0).getUseTime();
        String surplusNumber = "(剩余" + surplus + "课次)";
        // In "(剩余8课次)" the count starts at 3 and 课 sits at 4, matching the start of 3 passed
        // below.
        int surplusIndex = surplusNumber.indexOf("课");

        String priceText = "¥" + FormatUtil.formatPrice(courseList.getData().get(0).getPrice());//原价
        // Integer math divides first: price 1000 over 12 lessons gives 83, times 8 remaining gives
        // 664, so any remainder is dropped before multiplying.
        int finalPrice = courseList.getData().get(0).getPrice() / courseList.getData().get(0).getQuantity() * surplus;
        String finalPriceText = "¥" + FormatUtil.formatPrice(finalPrice);//按剩余课次折算的现金价
        // With no lessons used, only the full price shows; otherwise the prorated price is shown
        // next to the full price, remaining-lesson labels appear and the last argument true marks
        // the original-price view.
        if (courseList.getData().get(0).getUseTime() == 0) {
            //未开课
            tvSurplusNumber.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
            tvNowQuantity.setVisibility(View.GONE);
            //现金价
            FormatUtil.setRelativeSizeText(0.7f, tvActualPrice, priceText, false);
            FormatUtil.setRelativeSizeText(0.7f, tvBotPrice, priceText, false);
        } else {
            //已开课
            tvSurplusNumber.setVisibility(View.VISIBLE);
            tvOriginalPrice.setVisibility(View.VISIBLE);
            tvNowQuantity.setVisibility(View.VISIBLE);
            //剩余课次
            FormatUtil.setTextColorResource(activity, tvSurplusNumber, surplusNumber, 3, surplusIndex);
            FormatUtil.setTextColorResource(activity, tvNowQuantity, surplusNumber, 3, surplusIndex);
            //现金价
            FormatUtil.setRelativeSizeText(0.7f, tvActualPrice, finalPriceText, false);
            FormatUtil.setRelativeSizeText(0.7f, tvBotPrice, finalPriceText, false);
            //原价
            FormatUtil.setRelativeSizeText(0.7f, tvOriginalPrice, priceText, true);
        }
        //5班主任
        if (courseList.getData().get(0).getHeadTeacherName() != null) {
            tvAssistant.setText(courseList.getData().get(0).getHeadTeacherName());
        } else {
            tvAssistant.setText(getString(R.string.str_tecName));
        }
        //6老师头像加载
        if (courseList.getData().get(0).getTeacherImg() == null) {
            //无头像时按性别使用默认头像
            if (courseList.getData().get(0).getGender() == 1) {
                ImageLoader2.load(imgTeacherAvatar, R.mipmap.ic_default_tm);
            } else {
                ImageLoader2.load(imgTeacherAvatar, R.mipmap.ic_default_twm);
            }
        } else {
            ImageLoader2.load(imgTeacherAvatar, courseList.getData().get(0).getTeacherImg());
        }
        //7老师名称
        if (courseList.getData().get(0).getTeacherName() != null) {
            tvTeacherName.setText(courseList.getData().get(0).getTeacherName());
        } else {
            tvTeacherName.setText(getString(R.string.str_tecName));
        }

        //8班级状态
        if (courseList.getData().get(0).getTermLevel() == null) {
        } else {
            if (courseList.getData().get(0).getTermLevel().equals("新开")) {
                tvNumberPeople.setTextColor(getResources().getColor(R.color.cgen16));
            } else {
                tvNumberPeople.setTextColor(getResources().getColor(R.color.cred));
            }
            tvNumberPeople.setText(courseList.getData().get(0).getTermLevel());
        }
        //把课程实体交给事件总线
        eventBus.post(courseList.getData().get(0));
    }

    //已购买该课程时隐藏底部栏
    @Override
    public void showBoughtCourses(Object object) {

        // The response is cast without a check and each entry's term id is compared with equals,
        // so a null term id in any entry would throw.
        MyOfflineCurriculumBean offlineCurriculumBean = (MyOfflineCurriculumBean) object;

        isBought = false;
        for (int i = 0; i < offlineCurriculumBean.getData().size(); i++) {
            if ((offlineCurriculumBean.getData().get(i).getTermId()).equals(termId)) {
                isBought = true;
                break;
            }
        }
        if (isBought) {
            // The bar is only ever hidden here; nothing on this page makes it visible again after
            // a bought result.
            flBottom.setVisibility(View.GONE);
        }
        MLog.logInfo("test", "---------------是否购买过isBought = " + isBought);
    }

}
