/*
 * Builds a home screen from a fixed four-item category grid, a horizontal three-item introduction
 * strip, a two-tab course pager with a line indicator, and an image banner filled from presenter
 * data. initData sets up the views, asks the presenter for banners, attaches click listeners and
 * registers for EventBus, so a RefreshEvent later repeats the banner request. showData receives a
 * BannerBean, keeps only entries with an image, and records their positions so that a banner click
 * opens the matching advert URL. Category and introduction clicks either go to the host activity
 * through HomeCallback or open other screens.
 */
package com.zennofen.wk.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.ConditionClassActivity;
import com.zennofen.wk.activity.ImageTextActivity;
import com.zennofen.wk.activity.SchoolListActivity;
import com.zennofen.wk.activity.SearchHomeActicity;
import com.zennofen.wk.adapter.HomeClassAddpter;
import com.zennofen.wk.adapter.TabLayoutCourseAdapter;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.HomeClassBean;
import com.zennofen.wk.customeview.ColorBoldPagerTitleView;
import com.zennofen.wk.customeview.GlideRoundedImageLoader;
import com.zennofen.wk.customeview.MyBanner;
import com.zennofen.wk.event.RefreshEvent;
import com.zennofen.wk.contract.ShopContract;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.presenter.HomePresenter;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment implements ShopContract.View2 {

    private HomeClassAddpter typeAdapter;
    private HomeClassAddpter introduceAdapter;
    private List<HomeClassBean> classTypes;
    private List<HomeClassBean> introduceItems;
    /**
     * Latest banner data from showData; the banner click listener reads it, and it is null until
     * data arrives.
     */
    private BannerBean bannerBean;

    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;
    @BindView(R.id.recyclerViewIntroduce)
    RecyclerView recyclerViewIntroduce;
    @BindView(R.id.main)
    CoordinatorLayout main;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.searchView)
    TextView searchView;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments;
    private TabLayoutCourseAdapter pagerAdapter;

    /**
     * The tab order must match the page order in initViewPager; tabTitleList feeds both the pager
     * adapter and the indicator's tab count.
     */
    private String[] tabTitles = {"热门课程", "促销课程"};
    List<String> tabTitleList = Arrays.asList(tabTitles);
    private List<String> bannerImages;

    public HomeFragment() {
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createHomePresenter();
    }

    /**
     * volatile makes the instance written inside the synchronized block visible to other threads
     * before they read it in the first null check.
     */
    private static volatile HomeFragment instance = null;

    /**
     * Uses double-checked locking, so every call returns the same fragment and only the first call
     * creates it.
     */
    public static HomeFragment getInstance() {
        if (instance == null) {
            synchronized (HomeFragment.class) {
                if (instance == null) {
                    instance = new HomeFragment();
                }
            }
        }
        return instance;
    }


    /**
     * createPresenter delegates here, so the presenter type comes from one protected factory.
     */
    protected ShopContract.Presenter createHomePresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * initViews must run before initListeners, because the listeners are attached to typeAdapter
     * and introduceAdapter, which initViews creates.
     */
    @Override
    protected void initData(Bundle bundle) {
        initViews();
        loadData();
        initListeners();
        registerEventBus();
    }

    public void setCallback(HomeCallback callback) {
        this.callback = callback;
    }

    private HomeCallback callback;

    /**
     * The cast throws ClassCastException if the host activity does not implement HomeCallback;
     * setCallback can replace the callback later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callback = (HomeCallback) activity;
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String errorMessage) {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void showLongToast(String errorMessage) {
    }

    //将获取的数据展示在界面上
    @Override
    public void showData(Object object) {

        // Callers must pass a BannerBean, or the cast throws.
        bannerBean = (BannerBean) object;

        bannerImages = new ArrayList<>();
        // Maps each banner slide to its index in the full data list. For example, images "a", ""
        // and "c" give slides [a, c] and indexes [0, 2], so slide 1 maps back to data entry 2.
        final List<Integer> bannerIndexes = new ArrayList<>();

        for (int i = 0; i < bannerBean.getData().size(); i++) {
            // Entries with an empty image string get no slide.
            if (bannerBean.getData().get(i).getAdvImg().equals("")) {
            } else {
                bannerImages.add(bannerBean.getData().get(i).getAdvImg());
                bannerIndexes.add(i);
            }
        }
        banner.setBannerStyle(1);
        banner.setBannerAnimation(Transformer.ZoomOutSlide);//加载动画
        banner.isAutoPlay(false);
        banner.setDelayTime(6000);//轮播间隔时间
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideRoundedImageLoader());
        banner.setImages(bannerImages);
        //点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Turns the slide position into the data index before any lookup.
                i = bannerIndexes.get(i);
                // A null bean, a null URL or an empty URL makes the click do nothing, and the null
                // check runs before equals so it cannot throw. Any other URL is opened with a VIEW
                // intent.
                if (bannerBean == null) {
                } else if (bannerBean.getData().get(i).getAdvUrl() == null) {
                } else if (bannerBean.getData().get(i).getAdvUrl().equals("")) {
                } else {
                    String advUrl = bannerBean.getData().get(i).getAdvUrl();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(advUrl));
                    startActivity(intent);
                }
            }
        });
        // Called last, after the style, loader, images and listener are set.
        banner.start();
    }

    // 接收消息刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(RefreshEvent refreshNewEvents) {
        // Runs on the main thread and only repeats the request, so a fresh BannerBean rebuilds the
        // banner through showData.
        loadData();
    }

    private void initViews() {
        // Cleared first so banner clicks are ignored until showData delivers data.
        bannerBean = null;
        initClassLists();
        initViewPager();
        initIndicator();
    }

    private void initClassLists() {
        //参数：图片（id） name

        classTypes = new ArrayList<>();
        classTypes.add(new HomeClassBean(R.mipmap.ic_home_a, "选课报班"));
        classTypes.add(new HomeClassBean(R.mipmap.ic_home_b, "在线课程"));
        classTypes.add(new HomeClassBean(R.mipmap.ic_home_c, "方法班"));
        classTypes.add(new HomeClassBean(R.mipmap.ic_home_d, "精品班"));

        // Both strips use the same adapter class; they differ in their item list and the third
        // argument (0 here, 1 for the introduction strip).
        typeAdapter = new HomeClassAddpter(activity, classTypes, 0);
        // Four columns fit all four categories in a single row.
        recyclerViewType.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerViewType.setAdapter(typeAdapter);


        introduceItems = new ArrayList<>();
        introduceItems.add(new HomeClassBean(R.mipmap.ic_home_banner_a, "课程介绍", "全面了解青禾"));
        introduceItems.add(new HomeClassBean(R.mipmap.ic_home_banner_b, "校区介绍", "查找校区"));
        introduceItems.add(new HomeClassBean(R.mipmap.ic_home_banner_a, "学习服务", "简章、资料获取"));

        introduceAdapter = new HomeClassAddpter(activity, introduceItems, 1);
        LinearLayoutManager ms = new LinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewIntroduce.setLayoutManager(ms);
        recyclerViewIntroduce.setAdapter(introduceAdapter);

    }


    private void initListeners() {
        typeAdapter.setOnItemClickListener(new HomeClassAddpter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Cases follow the order of classTypes. Position 0 goes to the host callback and
                // does nothing if none is set. Position 1 opens the course fragment. Positions 2
                // and 3 open ConditionClassActivity with their title and a status of 1 or 2.
                switch (position) {
                    case 0:
                        if (callback == null){
                        }else {
                            callback.onHomeAction();
                        }
                        break;
                    case 1:
                        navigateTo(CouseFragment.class);
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "方法班");
                        bundle.putInt("status", 1);
                        navigateWithBundle(ConditionClassActivity.class, bundle);
                        break;
                    case 3:
                        Bundle bundles = new Bundle();
                        bundles.putString("title", "精品班");
                        bundles.putInt("status", 2);
                        navigateWithBundle(ConditionClassActivity.class, bundles);
                        break;
                    default:
                        break;
                }
            }
        });

        introduceAdapter.setOnItemClickListener(new HomeClassAddpter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Cases follow the order of introduceItems. Position 0 opens ImageTextActivity
                // with a title and a URL built by RetrofitClient.serverUrl. Position 1 opens the
                // school list, and position 2 only shows a toast.
                switch (position) {
                    case 0:
                        Bundle bundles = new Bundle();
                        bundles.putString("title", "课程介绍");
                        bundles.putString("url", RetrofitClient.serverUrl("http://www.course-site.example/uapi/shouye.html"));
                        navigateWithBundle(ImageTextActivity.class, bundles);
                        break;
                    case 1:
                        navigateTo(SchoolListActivity.class);
                        break;
                    case 2:
                        ToastUtils.show(activity, "暂无信息!");
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void loadData() {
        // A network type of 0 shows an error toast and sends no request, so the banner stays empty
        // until a later refresh.
        if (NetWorkUtils.getNetworkType(activity) == 0) {
            ToastUtils.show(activity, "网络异常");
        } else {
            ((ShopContract.Presenter) presenter).requestBanners();
        }

    }


    private void initViewPager() {
        fragments = new ArrayList<>();
        // One HomeCourseFragment per tab title, in the same order as tabTitles.
        fragments.add(HomeCourseFragment.newInstance(3));
        fragments.add(HomeCourseFragment.newInstance(66));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new TabLayoutCourseAdapter(getChildFragmentManager(), fragments, tabTitleList);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with two pages keeps both tabs alive while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
    }


    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero tabs.
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorBoldPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitleList.get(index));
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.c3d3d));
                // The normal and selected colours are the same, so the selected tab is marked by
                // the indicator line rather than by text colour.
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.c3d3d));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so this listener can capture it; tapping a title moves
                        // the pager to that page.
                        viewPager.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with the width set below draws a fixed 30dp by 3dp line with 3dp
                // rounded corners under the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 30.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(activity, R.color.ff76));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicatorTitle.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the indicator so that the tabs follow swipes.
        ViewPagerHelper.bind(this.magicIndicatorTitle, this.viewPager);
    }

    @OnClick(R.id.rel_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                navigateTo(SearchHomeActicity.class);
                break;
            default:
                break;
        }
    }


    //  接口回调
    public interface HomeCallback {
        void onHomeAction();
    }
}
