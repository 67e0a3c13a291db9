/*
 * Shows a list of campuses that can be filtered, indexed by letter, dialed and navigated to.
 * initData builds the adapter over schoolList, asks the presenter for campuses and then wires the
 * listeners. The presenter answers through showData, or through showLongToast on failure. showData
 * refills schoolList, sorts it and reveals the list. schoolList always holds the full sorted data.
 * Searching only swaps the list the adapter displays through setSchools, and clearing the search
 * box hands schoolList back.
 */
package com.zennofen.wk.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.NavAdapter;
import com.zennofen.wk.adapter.SchoolSortAdaper;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.SchoolSortBean;
import com.zennofen.wk.contract.CommonContract;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.SideBarSortView;
import com.zennofen.wk.customeview.WaveSideBarView;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.presenter.CommonPresenter;
import com.zennofen.wk.util.NavigationUtils;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.SchoolSortComparator;
import com.zennofen.wk.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolListActivity extends BaseMvpActivity implements TextWatcher, CommonContract.View2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.customView)
    SideBarSortView customView;

    @BindView(R.id.tvHintBar)
    TextView tvHintBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.waveSideBarView)
    WaveSideBarView waveSideBarView;

    @BindView(R.id.rel_list)
    RelativeLayout relList;

    @BindView(R.id.emptyView)
    EmptyView emptyView;
    /**
     * Set to -1 while no scroll gesture is in progress; it otherwise holds the last state reported
     * to onScrollStateChanged, so onScroll can tell user scrolling from layout passes.
     */
    private int scrollState = -1;
    private SchoolSortAdaper sortAdapter;
    private List<SchoolSortBean> schoolList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_list;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return initComponents();
    }

    /**
     * Supplies the presenter for createPresenter; checkNetworkAndLoad casts it to
     * CommonContract.Presenter, so any override must return a presenter that implements that
     * interface.
     */
    protected CommonPresenter initComponents() {

        return new CommonPresenter();
    }


    @Override
    protected void initImmersionBar() {

        ImmersionBar.with(activity)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: showData fills schoolList and notifies sortAdapter, and initListeners
        // calls sortAdapter.setListener, so both need the adapter built here first.
        initViews();

        checkNetworkAndLoad();

        initListeners();


    }

    private void initViews() {
        scrollState = -1;
        tvHintBar.setVisibility(View.GONE);
        schoolList = new ArrayList<>();
        sortAdapter = new SchoolSortAdaper(schoolList, activity);
        listView.setAdapter(sortAdapter);
    }

    private void checkNetworkAndLoad() {
        // A network type of 0 takes the branch with the network-error toast; any other value hides
        // the list, sets error type 1 and starts the campus request.
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            relList.setVisibility(View.GONE);
            emptyView.setErrorType(1);
            ((CommonContract.Presenter) presenter).requestCampuses();
        } else {
            emptyView.setErrorType(4);
            ToastUtils.showShort(activity, "网络异常");

        }
    }

    private void initListeners() {
        edtSearch.addTextChangedListener(this);
        customView.setIndexChangedListener(new SideBarSortView.OnIndexChangedListener() {
            @Override
            public void onIndexChanged(String index) {
                tvHintBar.setText(index);
                tvHintBar.setVisibility(View.VISIBLE);
                // Jumps to the first row whose index letter equals the touched one; if no row has
                // that letter the list stays where it is.
                for (int i = 0; i < schoolList.size(); i++) {

                    if (schoolList.get(i).getWord().equals(index)) {
                        listView.setSelection(i);
                        break;
                    }

                }
            }

            @Override
            public void onTouchReleased() {
                tvHintBar.setVisibility(View.GONE);

            }
        });
        //设置滚动监听
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                SchoolListActivity.this.scrollState = scrollState;

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //未触发滚动时不同步索引
                if (scrollState == -1)
                    return;
                // Moves the side bar highlight to the letter of the top visible row; once the
                // state is back to 0 (idle) the flag is reset so later layout-only onScroll calls
                // are ignored.
                customView.setScrollIndex(schoolList.get(firstVisibleItem).getWord());
                if (scrollState != 0)
                    return;
                SchoolListActivity.this.scrollState = -1;

            }
        });
        //学校适配器的拨号与导航回调
        sortAdapter.setListener(new SchoolSortAdaper.SchoolSortListener() {
            @Override
            public void dial(final String phone) {
                callHotline(phone);
            }

            @Override
            public void navigate(String location) {
                // A null or empty location does nothing, so the map chooser only opens for a
                // non-empty address.
                if (location == null) {

                } else if (location.equals("")) {

                } else {

                    showMapChooser(location);
                }
            }
        });
        //Empty页面点击
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same network check and request that ran at startup.
                checkNetworkAndLoad();

            }
        });

    }

    /**
     * Each installed map package adds a display label, and navigateWithMap matches on these exact
     * strings, so both places must use the same labels.
     */
    private void showMapChooser(String address) {
        List<String> map_apps_name = new ArrayList<>();
        if (NavigationUtils.isAppInstalled(this, "com.autonavi.minimap"))
            map_apps_name.add("高德地图");
        if (NavigationUtils.isAppInstalled(this, "com.baidu.BaiduMap"))
            map_apps_name.add("百度地图");
        if (NavigationUtils.isAppInstalled(this, "com.tencent.map"))
            map_apps_name.add("腾讯地图");

        showNavigationDialog(map_apps_name, address);
    }

    /**
     * 导航弹窗
     *
     * @param apps 已安装的地图应用名称
     */
    public void showNavigationDialog(final List<String> apps, final String destination) {
        // With no supported map app installed the user only gets a toast and no dialog is built.
        if (apps.size() <= 0) {
            showShortToast("没有可用导航地图APP,建议下载高德");
            return;
        }
        new XComDialog(activity, R.layout.view_navigation_dialog).showWithOptions(false, false)
                .setMatchWidth().setAnimationAndGravity(R.style.dialogCommonTheme, Gravity.BOTTOM)
                .setBinder(new XComDialog.ViewBinder2() {
                    @Override
                    public void bind(View view, final XComDialog xComDialog) {
                        ((TextView) view.findViewById(R.id.tv_Cancel)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                xComDialog.dismiss();
                            }
                        });
                        ListView listView = view.findViewById(R.id.listView);
                        NavAdapter adapter = new NavAdapter(activity, apps);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The clicked position indexes the same apps list given to
                                // NavAdapter, so row order and label order stay in step.
                                navigateWithMap(apps.get(position), destination);
                                xComDialog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * The three checks are separate ifs, but the labels differ, so at most one navigation call
     * runs; an unknown label does nothing.
     */
    private void navigateWithMap(String apps_name, String address) {
        if (apps_name.equals("高德地图"))
            NavigationUtils.navigateWithAmap(this, address);
        if (apps_name.equals("百度地图"))
            NavigationUtils.navigateWithBaiduMap(this, address);
        if (apps_name.equals("腾讯地图"))
            NavigationUtils.navigateWithQqMap(this, address);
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

    //显示异常情况
    @Override
    public void showLongToast(String msg) {
        // Any error message reported by the presenter also hides the list and shows error type 3.
        ToastUtils.showLong(activity, msg);
        relList.setVisibility(View.GONE);
        emptyView.setErrorType(3);

    }

    @Override
    public void showData(Object bean) {
        CityZoneBean cityZoneBean = (CityZoneBean) bean;
        // An empty data list leaves schoolList untouched and shows error type 3 instead.
        if (cityZoneBean.getData().size() > 0) {
            schoolList.clear();
            for (int i = 0; i < cityZoneBean.getData().size(); i++) {
                String name = cityZoneBean.getData().get(i).getName();
                String telephone = cityZoneBean.getData().get(i).getTelephone();
                // The displayed address is province, city, area and street joined with no
                // separator, e.g. "A"+"B"+"C"+"D" gives "ABCD"; this is the string later passed to
                // the map apps.
                String location = cityZoneBean.getData().get(i).getProvince()
                        + cityZoneBean.getData().get(i).getCity() +
                        cityZoneBean.getData().get(i).getArea() +
                        cityZoneBean.getData().get(i).getAddress();
                SchoolSortBean sortBean = new SchoolSortBean(name, telephone, location);
                schoolList.add(sortBean);
            }

            //对学校列表进行排序
            Collections.sort(schoolList, new SchoolSortComparator());
            sortAdapter.notifyDataSetChanged();
            // The list becomes visible 800 ms after the adapter is notified, and error type 5 is
            // set at the same moment.
            emptyView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyView.setErrorType(5);
                    relList.setVisibility(View.VISIBLE);
                }
            }, 800);

        } else {

            relList.setVisibility(View.GONE);
            emptyView.setErrorType(3);

        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing before any data has loaded changes nothing.
        if (schoolList == null)
            return;
        else if (schoolList.size() <= 0)
            return;
        else {

            String keyword = s.toString();
            if (!keyword.equals("")) {
                // searchSchools runs up to three times here. When there are matches, the side bar
                // jumps to the first match's letter; with no matches the adapter still gets the
                // empty result and shows no rows.
                if (searchSchools(keyword, schoolList).size() > 0)
                    customView.setScrollIndex(searchSchools(keyword, schoolList).get(0).getWord());

                sortAdapter.setSchools(searchSchools(keyword, schoolList));
                sortAdapter.notifyDataSetChanged();

            } else {
                // An empty keyword restores the full list and moves the side bar back to the first
                // row's letter.
                customView.setScrollIndex(schoolList.get(0).getWord());
                sortAdapter.setSchools(schoolList);
                sortAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Returns the beans whose index word, pinyin, name or jianpin contains key, ignoring case, in
     * the same order as sorts. Each bean is added at most once because the checks are chained with
     * else-if.
     */
    public List<SchoolSortBean> searchSchools(String key, List<SchoolSortBean> sorts) {
        List<SchoolSortBean> resultSorts = new ArrayList<>();
        //忽略大小写
        String regex = Pattern.quote(key);
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);


        for (int i = 0; i < sorts.size(); i++) {

            Matcher mc1 = pattern.matcher(sorts.get(i).getWord());
            Matcher mc2 = pattern.matcher(sorts.get(i).getPinyin());
            Matcher mc3 = pattern.matcher(sorts.get(i).getJianpin());
            Matcher mc4 = pattern.matcher(sorts.get(i).getName());
            if (mc1.find()) {
                resultSorts.add(sorts.get(i));
            } else if (mc2.find()) {
                resultSorts.add(sorts.get(i));
            } else if (mc4.find()) {
                resultSorts.add(sorts.get(i));
            } else if (mc3.find()) {
                resultSorts.add(sorts.get(i));
            }

        }


        return resultSorts;
    }


    //拨打电话弹窗
    public void callHotline(final String phone) {
        // Confirming opens the dialer with the number filled in through ACTION_DIAL, which does
        // not place the call itself; cancelling just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否拨打校区咨询热线" + phone)
                .setPositiveButton(getString(R.string.btn_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list on destroy; the adapter was handed the same list object at
        // startup.
        if (schoolList == null) {
        } else {
            schoolList.clear();

        }


    }


}
