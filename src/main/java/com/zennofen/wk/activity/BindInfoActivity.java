/*
 * Collects a student's name, grade and campus and sends them through the presenter to bind them to
 * the current user. On start it fills a fixed grade list and asks the presenter for campuses.
 * showCampuses turns the reply into the city list and the full campus pool, then requests the
 * areas of the first city, and that reply fills the zone list. A bottom dialog of three linked
 * lists lets the user pick a city, then an area, then a campus, and filterCampus narrows the pool
 * to the chosen city and area. The grade picker and the campus dialog set grade, campusId and
 * campusName, which submit checks before sending; on success the bind state is saved and the
 * screen closes.
 */
package com.zennofen.wk.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CampusAdapter;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.contract.BindInfoContract;
import com.zennofen.wk.presenter.BindInfoPresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.MatcherUtil;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindInfoActivity extends BaseMvpActivity implements BindInfoContract.View2 {

    /**
     * Tag values set on beans: cityTag on entries from the campus reply, zoneTag on the area
     * entries built in showAreas.
     */
    public static final String cityTag="city";
    public static final String zoneTag="zone";
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edtUserName)
    EditText edtUserName;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvCampus)
    TextView tvCampus;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * An empty string means no grade is chosen yet; otherwise it holds the codeToIndex result as
     * text. Submit refuses while it is empty.
     */
    private String grade;
    /**
     * An empty string means no campus is picked. It is set from the tapped campus row and saved to
     * preferences after a successful bind.
     */
    private String campusId="";
    private String campusName="";

    private List<String> gradeList;
    /**
     * The campus-reply beans fill three lists: cityList is the clickable city column,
     * allCampusList keeps every entry for filtering, and campusList is the filtered subset shown
     * in the third column. zoneList holds beans built only from area names.
     */
    private List<CityZoneBean.DataBean> cityList = new ArrayList<>();
    private List<CityZoneBean.DataBean> zoneList = new ArrayList<>();
    private List<CityZoneBean.DataBean> campusList = new ArrayList<>();
    private List<CityZoneBean.DataBean> allCampusList = new ArrayList<>();
    /**
     * Campus column of the dialog. It stays null until the dialog binder runs, which is why
     * showAreas checks it before filtering.
     */
    private ListView listView;

    /**
     * Indices into cityList and zoneList of the last tapped rows; filterCampus reads them to
     * choose the city and area to match.
     */
    private int cityPosition=0;
    private int zonePosition=0;

    private CityZoneAdapter cityAdapter,zoneAdapter;
    private CampusAdapter campusAdapter;
    @BindView(R.id.liner_grade)
    LinearLayout linerGrade;
    @BindView(R.id.liner_campus)
    LinearLayout linerCampus;
    /**
     * The presenter built here is cast to BindInfoContract.Presenter at every request call below.
     */
    @Override
    protected BindInfoPresenter createPresenter() {
        return new BindInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       // initComponents runs first because it resets the selection fields that submit checks.
       initComponents();
        loadCampuses();
    }

    private void initComponents() {
        // The order of gradeList is the picker's option order, so a picker index maps straight to
        // an entry here.
        grade="";
        campusId="";
        campusName="";
        title.setText("绑定学生个人信息");
        gradeList=new ArrayList<>();
        gradeList.add("幼升小");
        gradeList.add("一年级");
        gradeList.add("二年级");
        gradeList.add("三年级");
        gradeList.add("四年级");
        gradeList.add("五年级");
        gradeList.add("六年级");
        gradeList.add("初一");
        gradeList.add("初二");
        gradeList.add("初三");
        gradeList.add("高一");
        gradeList.add("高二");
        gradeList.add("高三");
    }

    private void loadCampuses() {
        requestCampuses();
    }

    private void requestCampuses() {
        // Adapters are built over the shared lists before the request so showCampuses can notify
        // cityAdapter. showCampusDialog later replaces them with new adapters over the same lists.
        cityAdapter=new CityZoneAdapter(cityList,activity);
        zoneAdapter=new CityZoneAdapter(zoneList,activity);
        campusAdapter=new CampusAdapter(campusList,activity);

        showLoading2();
        ((BindInfoContract.Presenter) presenter).requestCampuses();
    }

    /**
     * The areas arrive later through showAreas or showAreasError.
     */
    private void requestAreas(String cityName){
        showLoading2();
        ((BindInfoContract.Presenter) presenter).requestAreas(cityName);
    }

    /**
     * Rebuilds campusList from allCampusList, keeping entries whose trimmed city and area both
     * equal those of the selected city and zone rows. Example: with entries (city "A ", area "X")
     * and (city "A", area "Y"), picking city "A" and zone "X" keeps only the first, because
     * trimming removes the trailing space. It uses listView, so callers run it only after the
     * dialog exists.
     */
    private void filterCampus(int cityPosition, int zonePosition) {
        // With no zones there is no area to match and zoneList.get would throw, so campusList is
        // left unchanged.
        if (zoneList.size()<=0){
            return;
        }
        CityZoneBean.DataBean cityBean = cityList.get(cityPosition);
        CityZoneBean.DataBean zoneBean = zoneList.get(zonePosition);
        campusList.clear();
        for (int i=0;i<allCampusList.size();i++){
            if (allCampusList.get(i).getCity().trim().equals(cityBean.getCity().trim())){
                if (allCampusList.get(i).getArea().trim().equals(zoneBean.getArea().trim())){
                    campusList.add(allCampusList.get(i));
                }
            }
        }
        campusAdapter.notifyDataSetChanged();
        // Posting the scroll lets the list lay out the new rows before it jumps back to the top.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(0);
            }
        });
    }


    /**
     * Single click handler for the back arrow, the grade row, the campus row and submit, chosen by
     * view id.
     */
    @OnClick({R.id.left_img, R.id.liner_grade, R.id.liner_campus, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.liner_grade:
                showGradePicker();
                break;
            case R.id.liner_campus:
                // The campus dialog opens only when the campus reply produced at least one entry
                // with a city.
                if (allCampusList==null){
                    showShortToast("获取校区数据失败!");
                    return;
                }
                if (allCampusList.size()>0){
                    showCampusDialog();
                }else {

                    showShortToast("获取校区数据失败!");
                }
                break;
            case R.id.btn_submit:
                // Submit checks in this order: a non-empty name, a name accepted by
                // MatcherUtil.isChineseName, a chosen grade and a chosen campus. The first failure
                // shows a toast and stops.
                if (edtUserName.getText().toString().trim().equals("")){
                    showShortToast("请输入学生姓名!");
                    return;
                }
                if (!MatcherUtil.isChineseName(edtUserName.getText().toString().trim())){
                    showShortToast("请输入真实姓名!");
                    return;
                }
                if (grade.equals("")){
                    showShortToast("请选择年级");
                    return;
                }
                if (campusId.equals("")){
                    showShortToast("请选择校区");
                    return;
                }
                // The trimmed name and the stored selections go to the presenter with the user id
                // from UserPrefs; the reply arrives in showData.
                Map<String, Object> map=new HashMap<>();
                map.put("userName",edtUserName.getText().toString().trim());
                map.put("grade",grade);
                map.put("campusId",campusId);
                map.put("campusName",campusName);
                ((BindInfoContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity),map);
                break;
        }
    }
    /**
     * Opens a wheel picker over gradeList, starting at the first option, and restyles it to sit at
     * the bottom.
     */
    private void showGradePicker() {
        OptionsPickerView pvOptions= new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: choosing the third row (options1 = 2) shows gradeList.get(2) in tvGrade
                // and stores FormatUtil.codeToIndex of that same text, as a string, in grade.
                String pickerOption=gradeList.size()>0? gradeList.get(options1):"";
                tvGrade.setText(pickerOption);
                grade=""+ FormatUtil.codeToIndex(gradeList.get(options1));
            }
        })
                .setDividerColor(getResources().getColor(R.color.e5e5))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.c3d3d))//设置选中项的颜色
                .setSubmitColor(getResources().getColor(R.color.black33))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray99))//取消按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setSubCalSize(20)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setLineSpacingMultiplier(1.7f)
                .setSelectOptions(0)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(gradeList);
        configPickerWindow(pvOptions).show();
    }
    /**
     * Restyles a picker that has a dialog: its container takes the full screen width at the
     * bottom, and its window slides in from the bottom over a 0.3 dim. If the dialog or its window
     * is null, the picker is returned unchanged and keeps its default layout.
     */
    private OptionsPickerView configPickerWindow(OptionsPickerView optionsPickerView) {
        Dialog dialog = optionsPickerView.getDialog();
        if (dialog == null) {
            return optionsPickerView;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DensityUtil.getScreenWidth(activity),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;

        optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return optionsPickerView;
        }

        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        dialogWindow.setDimAmount(0.3f);

        return optionsPickerView;
    }
    /**
     * Builds the three-column campus dialog each time it opens. The binder attaches fresh adapters
     * to the shared lists and stores the campus column in listView, so later showAreas calls can
     * filter into it.
     */
    private void showCampusDialog() {
        XComDialog dialog = new XComDialog(activity, R.layout.dialog_campus_view);
        XComDialog.ViewBinder2 mViewBinder = new XComDialog.ViewBinder2() {
            @Override
            public void bind(View view, XComDialog dialog) {
                ListView cityListView = (ListView) view.findViewById(R.id.campus_city);
                ListView zoneListView = (ListView) view.findViewById(R.id.campus_area);
                listView= (ListView) view.findViewById(R.id.listView);
                cityAdapter=new CityZoneAdapter(cityList,activity);
                cityListView.setAdapter(cityAdapter);
                zoneAdapter=new CityZoneAdapter(zoneList,activity);
                zoneListView.setAdapter(zoneAdapter);
                campusAdapter=new CampusAdapter(campusList,activity);
                listView.setAdapter(campusAdapter);
                cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // cityPosition is updated even when the tapped row is already checked;
                        // that tap changes nothing else. A new city empties the zone and campus
                        // columns and requests its areas, whose reply refills the zones and
                        // filters campuses for area index 0.
                        cityPosition=position;
                        CityZoneBean.DataBean cityBean=cityList.get(position);
                        if (cityBean.isCheck()){
                            return;
                        }
                        else  {
                            zoneList.clear();
                            campusList.clear();
                            requestAreas(cityBean.getCity());
                            // Only the tapped row stays checked, so the adapter highlights a
                            // single city.
                            for (int i=0;i<cityList.size();i++){
                                CityZoneBean.DataBean dataBean=cityList.get(i);
                                if (position==i){
                                    dataBean.setCheck(true);
                                }else {
                                    dataBean.setCheck(false);
                                }
                            }
                            cityAdapter.notifyDataSetChanged();
                        }
                    }
                });
                zoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Works like the city column: a checked zone is ignored; otherwise the
                        // check moves to the tapped row and campuses are filtered for the current
                        // city and this zone.
                        zonePosition=position;
                        CityZoneBean.DataBean zoneBean=zoneList.get(position);
                        if (zoneBean.isCheck()){
                            return;
                        }else {
                            for (int i=0;i<zoneList.size();i++){
                                CityZoneBean.DataBean dataBean=zoneList.get(i);
                                if (position==i){
                                    dataBean.setCheck(true);
                                }else {
                                    dataBean.setCheck(false);
                                }
                            }
                            zoneAdapter.notifyDataSetChanged();
                            //按条件过滤数据
                            filterCampus(cityPosition,zonePosition);
                            }
                    }
                });

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a campus stores its id and name for submit, shows the name and
                        // closes the dialog.
                        CityZoneBean.DataBean campusBean=campusList.get(position);
                        campusId=campusBean.getId();
                        campusName=campusBean.getName();
                        campusAdapter.notifyDataSetChanged();
                        tvCampus.setText(campusBean.getName());
                        dialog.dismiss();
                    }
                });
            }
        };
        // The dialog takes full width and wrapped height with a 0.4 dim at the bottom; -1 and -2
        // equal the MATCH_PARENT and WRAP_CONTENT constants.
        dialog.showWithOptions(true, true)
                .setSizeWithDim(-1, -2, 0.4f)
                .setAnimationAndGravity(R.style.dialogStyle, Gravity.BOTTOM)
                .setBinder(mViewBinder);
    }



    /**
     * Loading text shown while the bind request runs; the campus and area requests use
     * showLoading2 instead.
     */
    @Override
    public void showLoading() {
        showLoadingText("录入中...");
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    @Override
    public void onRequestEnd() {
    }

    /**
     * Success path of submit: shows the server message, marks the user as bound and not old, saves
     * the chosen campus id and closes the screen.
     */
    @Override
    public void showData(Object data) {
        showShortToast(data.toString());
        UserPrefs.setBindState(activity,1);
        UserPrefs.setOldUser(activity,false);
        UserPrefs.setCampusId(activity,campusId);
        finish();
    }

    /**
     * Entries with an empty city are skipped. Only the entry at reply index 0 is pre-checked, so
     * if that entry has no city, no city starts checked.
     */
    @Override
    public void showCampuses(Object o) {
        CityZoneBean bean= (CityZoneBean) o;
        for (int i=0;i<bean.getData().size();i++){
            if (TextUtils.isEmpty(bean.getData().get(i).getCity())){
                continue;
            }else {
                CityZoneBean.DataBean dataBean=bean.getData().get(i);
                dataBean.setTag(cityTag);
                if(i==0){
                    dataBean.setCheck(true);
                }
                cityList.add(dataBean);
            }

        }
        // The first city's areas are requested at once so the zone column is ready when the dialog
        // opens. allCampusList is filled before ListUtil.removeDuplicateCities runs on cityList,
        // so it keeps every entry added above.
        if (cityList.size()>0){
            requestAreas(cityList.get(0).getCity());
            //添加到集合中，用来过滤校区
            allCampusList.addAll(cityList);
        }
        //移除重复的城市
        ListUtil.removeDuplicateCities(cityList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreas(Object o) {
        CityAreaBean bean= (CityAreaBean) o;
        // Each area name becomes a zone bean. The first one is pre-checked, matching the index 0
        // that filterCampus receives below.
        for (int i=0;i<bean.getData().size();i++){
            CityZoneBean.DataBean dataBean=new CityZoneBean.DataBean();
            dataBean.setArea(bean.getData().get(i).getName());
            dataBean.setTag(zoneTag);
            if (i==0){
                dataBean.setCheck(true);
            }
            zoneList.add(dataBean);
        }
        // Filtering needs listView, so it runs only once the dialog has been bound.
        if (listView!=null){
            filterCampus(cityPosition,0);
        }
        zoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreasError(Object o) {
        showShortToast(o.toString());
        zoneAdapter.notifyDataSetChanged();
        campusAdapter.notifyDataSetChanged();
    }

    /**
     * Long-toast requests are shown as short toasts.
     */
    @Override
    public void showLongToast(String message) {
        showShortToast(message);
    }
    /**
     * Empties the lists held by this screen after the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cityList==null) {
        } else {
            cityList.clear();
        }
        if (zoneList==null) {
        } else {
            zoneList.clear();
        }
        if (campusList==null) {
        } else {
            campusList.clear();
        }
        if (allCampusList==null) {
        } else {
            allCampusList.clear();
        }
        if (gradeList==null) {
        } else {
            gradeList.clear();
        }
    }
}
