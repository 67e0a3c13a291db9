/*
 * Builds the home screen: a banner carousel that turns by itself, a four-item shortcut grid, and a
 * paged course list with pull-to-refresh and load-more. onCreateView resets the shared lists and
 * page counter, then requests banners and calls initGridView, which fills the grid and requests
 * the first course page. The banner result fills parallel lists of image views and names, sets a
 * fixed pager scroll speed, and starts a single-thread timer. Each timer tick sends a
 * ViewPagerTask message to HomePageHandler, which moves to the next page. Course results replace
 * the list on page 1 or append on later pages, and pageNo advances after each non-empty page.
 */
package com.zennofen.wk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.activity.LivingActivity;
import com.zennofen.wk.activity.RankingListActivity;
import com.zennofen.wk.activity.TeacherActivity;
import com.zennofen.wk.adapter.CurriculumAdapter;
import com.zennofen.wk.adapter.HomePageGridAdapter;
import com.zennofen.wk.adapter.ImagePagerAdapter;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.SimpleGridBean;
import com.zennofen.wk.customeview.DropZoomRefreshLayout;
import com.zennofen.wk.customeview.FixedSpeedScroller;
import com.zennofen.wk.customeview.MySHSwipeRefreshLayout;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomePageFragment extends BaseFragment {
    /**
     * Holds the one instance handed out by getInstance; volatile, so the unlocked null check there
     * sees a fully built fragment.
     */
    private static volatile HomePageFragment instance = null;
    //滚动图片部分
    @BindView(R.id.pager_carousel)
    ViewPager viewPager;
    /**
     * Set only when banners arrive; HomePageHandler reads its count to wrap the carousel.
     */
    ImagePagerAdapter imagePagerAdapter;
    //图片下面的解释
    @BindView(R.id.home_page_pager_description)
    TextView description;

    @BindView(R.id.framelayout_group)
    FrameLayout frameLayout;

    /**
     * One image view per banner, at the same index as banners and bannerNames, so a page position
     * indexes all three.
     */
    private List<ImageView> imageViews;

    private List<BannerBean.DataBean> banners;

    private List<String> bannerNames;

    //指示器
    @BindView(R.id.carousel_point_group)
    LinearLayout group;
    /**
     * Indicator dots, sized to the banner count when banners arrive and filled by
     * initPointIndicators.
     */
    private ImageView[] pointViews;
    //4个简单的网格布局
    @BindView(R.id.home_page_gridview)
    GridView gridView;
    private HomePageGridAdapter gridAdapter;
    /**
     * The four shortcut items, in the order the grid click switch relies on.
     */
    private List<SimpleGridBean> gridBeans;
    //课程在线
    @BindView(R.id.home_page_grid_video)
    ListView mListView;

    private CurriculumAdapter curriculumAdapter;

    /**
     * Course rows shown by curriculumAdapter; replaced on page 1, appended on later pages.
     */
    private List<CurriculumBean.DataBean> curriculums;

    // 下拉刷新控件
    @BindView(R.id.refresh)
    MySHSwipeRefreshLayout refreshLayout;

    @BindView(R.id.swiperefresh)
    DropZoomRefreshLayout swipeRefreshLayout;

    @BindView(R.id.sharescroll)
    NestedScrollView scrollView;

    /**
     * The host activity, set in onAttach; the second grid item calls it.
     */
    private OnClassSelectedListener listener;

    /**
     * Next course page to request. It is reset to 1 on refresh or a new view, and raised by one
     * after each non-empty page.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    /**
     * Receives one message per timer tick and turns the carousel page.
     */
    private Handler handler = new HomePageHandler(this);

    /**
     * Timer that fires ViewPagerTask. Each banner load creates a new one, and the old one is shut
     * down first and again in onDestroy.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * The lists are created once here and then reused by every view of the same instance.
     */
    public HomePageFragment() {
        imageViews = new ArrayList<>();
        banners = new ArrayList<>();
        bannerNames = new ArrayList<>();
        gridBeans = new ArrayList<>();
        curriculums = new ArrayList<>();
    }

    /**
     * Lazy double-checked creation; every caller after the first gets the same fragment.
     */
    public static HomePageFragment getInstance() {
        if (instance == null) {
            synchronized (CouseFragment.class) {
                if (instance == null) {
                    instance = new HomePageFragment();
                }
            }
        }
        return instance;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, null);
        bindViews(view);
        // The one instance outlives a home screen, so a new view starts from empty lists and page 1.
        gridBeans.clear();
        banners.clear();
        imageViews.clear();
        bannerNames.clear();
        pageNo = 1;
        // The course request below is given this same layout through setRefreshLayout.
        showRefreshing(swipeRefreshLayout);
        // Banners and courses are requested independently, and neither waits for the other.
        loadBanners();
        initGridView();
        //设置背景图跟着动
        swipeRefreshLayout.setZoomView(frameLayout);
        // 设置ScrollView滑动监听，仅在顶部时允许下拉刷新
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll away from the top disables pull-to-refresh, so a downward drag
                // mid-page scrolls instead of refreshing.
                swipeRefreshLayout.setEnabled(scrollView.getScrollY() == 0);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the result handler clear the list before adding, so a refresh
                // replaces the rows instead of appending.
                pageNo = 1;
                loadCurriculums();
            }
        });
        // This layout is used only for load-more; its pull callback below is empty.
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnRefreshListner(new MySHSwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {
                // Continues from the current pageNo, which the last non-empty result already
                // advanced.
                loadCurriculums();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        // The banner timer and its pending page turns stop before the views they turn are unbound.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
        // Drops every pending message and runnable on this handler, including ticks the timer
        // already sent.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement OnClassSelectedListener; any other activity fails here with a
        // ClassCastException.
        listener = (OnClassSelectedListener) activity;
    }

    private void initGridView() {
        gridAdapter = new HomePageGridAdapter(gridBeans, activity);
        gridView.setAdapter(gridAdapter);
        // The adapter wraps the same gridBeans list, so the items added here show after its
        // notifyDataSetChanged.
        loadGridItems();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order in which loadGridItems adds items: 0 live, 1 class, 2
                // teachers, 3 ranking.
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // In this branch the position is always 0, so id is 0.
                        bundle.putInt("id", position);
                        IntentUtil.startActivity(activity, LivingActivity.class, bundle);
                        break;
                    case 2:
                        IntentUtil.startActivity(activity, TeacherActivity.class);
                        break;
                    case 3:
                        Bundle bundle2 = new Bundle();
                        navigateTo(RankingListActivity.class);
                        break;
                    case 1:
                        listener.onClassSelected();
                        break;
                }
            }
        });
        curriculumAdapter = new CurriculumAdapter(curriculums, activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        // The footer is added before setAdapter, which older ListView versions require. It takes
        // the position just after the last course.
        mListView.addFooterView(view);
        mListView.setAdapter(curriculumAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击底部空白视图时忽略
                if (position >= curriculums.size()) {
                    return;
                }
                // With no header, positions map straight to list entries; e.g. with 10 courses,
                // position 10 is the footer.
                CurriculumBean.DataBean dataBean = curriculums.get(position);

                Bundle bundle = new Bundle();
                // The detail screen gets the id, price and className of the clicked row.
                bundle.putString("id", dataBean.getId());
                bundle.putInt("price", dataBean.getPrice());
                bundle.putString("className", dataBean.getClassName());
                IntentUtil.startActivity(activity, CurriculumDetailActivity.class, bundle);
            }
        });
        // First course request; pageNo is 1 here, so its result clears curriculums before filling
        // it.
        loadCurriculums();
    }

    private void loadGridItems() {
        SimpleGridBean gridBean = null;
        // The switch sets gridBean in every case, so each of the four passes adds a new item.
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    gridBean = new SimpleGridBean();
                    gridBean.setText("直播");
                    gridBean.setImageResId(R.mipmap.icon_1);
                    break;
                case 1:
                    gridBean = new SimpleGridBean();
                    gridBean.setText("班级");
                    gridBean.setImageResId(R.mipmap.home_class);
                    break;
                case 2:
                    gridBean = new SimpleGridBean();
                    gridBean.setText("名师");
                    gridBean.setImageResId(R.mipmap.icon_2);
                    break;
                case 3:
                    gridBean = new SimpleGridBean();
                    gridBean.setText("排行榜");
                    gridBean.setImageResId(R.mipmap.rank);
                    break;
            }
            gridBeans.add(gridBean);

        }
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * 热门课程加载
     */
    private void loadCurriculums() {
        Map<String, String> parmas = new HashMap<>();
        // Numbers go as strings; e.g. pageNo 2 and pageSize 10 become "2" and "10".
        parmas.put("pageNo", "" + pageNo);
        parmas.put("pageSize", "" + pageSize);
        parmas.put("heat", "desc");
        sessionStore.getCurriculums(parmas).
                compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setRefreshLayout(swipeRefreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object o) {
                                CurriculumBean curriculumBean = (CurriculumBean) o;
                                // Only code "10000" adds rows; any other code leaves the list and
                                // pageNo as they are.
                                if (curriculumBean.getCode().equals("10000")) {
                                    if (curriculumBean.getData().size() > 0) {
                                        // Trace: a refresh sets pageNo to 1 and 10 rows arrive, so
                                        // the list is cleared, filled and pageNo becomes 2. The
                                        // next load-more then asks for page 2 and appends.
                                        if (pageNo == 1) {
                                            curriculums.clear();
                                        }
                                        curriculums.addAll(curriculumBean.getData());
                                        curriculumAdapter.notifyDataSetChanged();
                                        // The adapter is notified right away and again 200 ms
                                        // later, through a post on the load-more layout.
                                        refreshLayout.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                curriculumAdapter.notifyDataSetChanged();

                                            }
                                        }, 200);
                                        pageNo++;

                                    } else {
                                        // An empty later page shows the no-more-data toast. An
                                        // empty first page shows nothing and keeps the old rows.
                                        if (pageNo > 1) {
                                            ToastUtils.showToast(activity, R.string.no_more_data);
                                        }
                                    }
                                }
                                // pageNo is read after the update above, so after a first page
                                // with rows it is already 2 and finishLoadmore runs as well.
                                if (pageNo > 1) {
                                    refreshLayout.finishLoadmore();
                                }
                            }
                        })
                        .build());

    }

    /**
     * 首页课程轮播加载
     */
    private void loadBanners() {
        sessionStore.getBanners().
                compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<BannerBean>(activity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        BannerBean bannerBean = (BannerBean) o;
                        // Banners are appended here; onCreateView clears the lists, so a new view
                        // holds only the latest response.
                        banners.addAll(bannerBean.getData());
                        // One dot slot per banner; initPointIndicators fills it.
                        pointViews = new ImageView[banners.size()];
                        for (int i = 0; i < banners.size(); i++) {
                            SimpleDraweeView imageView = new SimpleDraweeView(activity);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Each view gets its own hierarchy with an 800 ms fade-in for the
                            // loaded image.
                            GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources()).build();
                            hierarchy.setFadeDuration(800);
                            imageView.setHierarchy(hierarchy);
                            ImageLoader2.loadImage(imageView, banners.get(i).getAdvImg());
                            imageViews.add(imageView);
                            bannerNames.add(banners.get(i).getAdvName());
                        }
                        // The timer of an earlier view stops, also when no banners come back.
                        if (scheduledExecutorService != null) {
                            scheduledExecutorService.shutdownNow();
                        }
                        // With no banners nothing more is set up. Shows e.g. "name(1/5)" for
                        // five banners.
                        if (bannerNames.isEmpty()) return;
                        description.setText(bannerNames.get(0) + "(1/" + imageViews.size() + ")");
                        viewPager.setOnPageChangeListener(new MyPageChangeListener());
                        try {
                            // mScroller is a private ViewPager field. Swapping in a
                            // FixedSpeedScroller sets each page turn to 400 ms with an
                            // accelerating interpolator.
                            Field mField = ViewPager.class.getDeclaredField("mScroller");
                            mField.setAccessible(true);
                            FixedSpeedScroller mScroller =
                                    new FixedSpeedScroller(activity, new AccelerateInterpolator());
                            mScroller.setScrollDuration(400);
                            mField.set(viewPager, mScroller);
                        } catch (Exception e) {
                            // 反射失败时保持默认滚动速度
                        }
                        // The first tick comes 1 second after scheduling, then one every 5
                        // seconds. Each tick runs ViewPagerTask on the executor's thread.
                        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                        //每间隔5秒发送一个任务
                        scheduledExecutorService.scheduleAtFixedRate(
                                new ViewPagerTask(), 1, 5, TimeUnit.SECONDS);
                        // The adapter gets the same imageViews list, in banner order.
                        imagePagerAdapter = new ImagePagerAdapter(imageViews);
                        viewPager.setAdapter(imagePagerAdapter);
                        initPointIndicators();
                    }
                }));
    }

    /**
     * 初始化滚动图片的指示点
     */
    private void initPointIndicators() {
        // Dots are added to group in banner order with a 7 dp right margin. The first starts in
        // the pressed image to match page 0.
        for (int i = 0; i < pointViews.length; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtil.dp2px(activity, 7.0f);
            imageView.setLayoutParams(layoutParams);
            group.addView(imageView);
            pointViews[i] = imageView;
            if (i == 0) {
                pointViews[i].setImageResource(R.drawable.pager_point_press);
            } else {
                pointViews[i].setImageResource(R.drawable.pager_point);
            }
        }
    }

    /**
     * Implemented by the host activity and called when the second grid item is tapped.
     */
    public interface OnClassSelectedListener {
        void onClassSelected();
    }

    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the dots and caption in step with the page, whether it was turned by hand or
            // by the timer.
            updatePointIndicator(position);
            // Example: position 2 of five banners shows the third name followed by "(3/5)".
            description.setText(bannerNames.get(position) + "(" + (position + 1) + "/" + imageViews.size() + ")");
        }


    }

    private class ViewPagerTask implements Runnable {

        @Override
        public void run() {
            // Only sends a message; the page change runs in HomePageHandler on the handler's
            // looper thread.
            handler.sendEmptyMessage(0);
        }
    }

    private void updatePointIndicator(int position) {
        // The selected dot gets the pressed image at full alpha, and every other dot the plain
        // image at 0.8 alpha. Null slots are skipped.
        int length = pointViews.length;
        for (int i = 0; i < length; i++) {

            if (i == position) {
                if (pointViews[i] == null) continue;

                pointViews[i].setImageResource(R.drawable.pager_point_press);
                pointViews[i].setAlpha(1.0f);
            } else {
                if (pointViews[i] == null) continue;
                pointViews[i].setImageResource(R.drawable.pager_point);
                pointViews[i].setAlpha(0.8f);
            }
        }
    }
}
