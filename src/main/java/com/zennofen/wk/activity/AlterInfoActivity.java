/*
 * Runs the profile-editing screen: it loads the user's record and the campus list through the
 * presenter, shows them, and lets the user change the avatar, nickname, sex, birthday, student
 * name, grade and campus. Sex, birthday and avatar are sent to the server as soon as they are
 * picked. Name, grade and campus are held locally (the name in its TextView) and sent together by
 * the submit button once they pass its checks. The campus is chosen in a bottom dialog with three
 * linked lists: picking a city requests its areas, and picking an area filters the full campus
 * list kept from the first response. Gallery, camera, crop, compression and permission prompts are
 * handed to TakePhoto, which is created in initData and also receives onSaveInstanceState,
 * onActivityResult and permission results.
 */
package com.zennofen.wk.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CampusAdapter;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.contract.PaymentContract;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.presenter.UserInfoPresenter;
import com.zennofen.wk.util.AppPaths;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FileUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.PermissionManager;

/**
 * 编辑个人资料
 */
public class AlterInfoActivity extends BaseMvpActivity<PaymentContract.Presenter> implements PaymentContract.View2,
        org.devio.takephoto.app.TakePhoto.TakeResultListener, org.devio.takephoto.permission.InvokeListener {

    /**
     * ButterKnife binds these views from activity_alter_info. The rel_ rows, left_img and
     * btn_submit are the tap targets routed to onViewClicked, and the tv_ views hold the values
     * shown and, for the student name, the value submitted.
     */
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.draweeView_head)
    SimpleDraweeView draweeViewHead;
    @BindView(R.id.rel_avatar)
    RelativeLayout relAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rel_nickname)
    RelativeLayout relNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_right_sex)
    ImageView ivRightSex;
    @BindView(R.id.rel_sex)
    RelativeLayout relSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_right_birthday)
    ImageView ivRightBirthday;
    @BindView(R.id.rel_birthday)
    RelativeLayout relBirthday;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rel_phone)
    RelativeLayout relPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.rel_username)
    RelativeLayout relUsername;
    @BindView(R.id.iv_right_grade)
    ImageView ivRightGrade;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rel_grade)
    RelativeLayout relGrade;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rel_city)
    RelativeLayout relCity;
    @BindView(R.id.content)
    LinearLayout linerContent;
    /**
     * The grade as text, where "-1" means none chosen. initFormAndLoadUserInfo sets it before any picker
     * can parse it.
     */
    private String gradeValue = "";
    /**
     * Either "" or the date part of the stored birthday. It is set by showData or by the date
     * picker, and showBirthdayPicker treats "" as no date.
     */
    private String birthday = "";
    /**
     * Wheel position of the sex picker: 0 for 男, 1 for 女. showData copies the server value in, and
     * showSexPicker preselects it.
     */
    private int sex = 0;
    /**
     * Grade labels in wheel order. They are filled in initData right after the load request
     * starts, which is still before any tap can open the grade picker.
     */
    private List<String> gradeList;

    /**
     * The four lists are shared with the adapters that wrap them, so they are changed in place and
     * never reassigned. cityList holds the city entries, areaList holds the areas of the chosen
     * city, campusListData holds the campuses shown, and allCampusList holds every entry that had
     * a city.
     */
    private List<CityZoneBean.DataBean> cityList = new ArrayList<>();
    private List<CityZoneBean.DataBean> areaList = new ArrayList<>();
    private List<CityZoneBean.DataBean> campusListData = new ArrayList<>();
    private List<CityZoneBean.DataBean> allCampusList = new ArrayList<>();

    private String selectedCityId;
    /**
     * Positions last tapped in the city and area lists. They outlive the dialog, so reopening it
     * filters to the same pair. showAreas puts areaIndex back to 0 whenever a new area list
     * arrives.
     */
    private int cityIndex = 0;
    private int areaIndex = 0;
    private int campusIndex = 0;

    /**
     * Null until the city dialog binds for the first time. showAreas checks for null before
     * filtering, because filterCampuses posts to this view.
     */
    private ListView campusList;
    /**
     * These start out attached to no view. showCityPicker replaces them with new adapters over the
     * same lists each time its dialog binds.
     */
    private CityZoneAdapter cityAdapter;
    private CityZoneAdapter areaAdapter;
    private CampusAdapter campusAdapter;

    private boolean isLoaded;
    /**
     * Marks set on the beans in showCampuses and showAreas, so the shared CityZoneAdapter can tell
     * city rows from area rows.
     */
    public static final String CITY_TAG = "city";
    public static final String ZONE_TAG = "zone";

    /**
     * The campus picked in this session. Submit refuses to send while campusId is null, and
     * showVerified saves it to UserPrefs.
     */
    private String campusId;
    private String campusName;
    /**
     * These are reassigned every time the avatar dialog binds, so they point at the buttons of the
     * latest dialog.
     */
    private Button gallery, camera, cancel;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // TakePhoto is created before anything else so that it can restore the capture state that
        // onSaveInstanceState stored for it.
        initComponents().onCreate(savedInstanceState);
        title.setText("编辑个人资料");
        //刚进入页面需要从服务器加载用户数据
        initFormAndLoadUserInfo();
        // Only the grade picker reads gradeList, so filling it after the load request has started
        // is soon enough.
        initGradeList();
    }

    private boolean isLoaded2;

    private void initFormAndLoadUserInfo() {
        // The submit button shows when the bind state is below 1. At 1 or above it shows only for
        // an old user. For example, bind state 1 with old-user false hides it.
        if (UserPrefs.getBindState(activity) < 1) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            if (UserPrefs.getOldUser(activity)) {
                //编辑信息
                btnSubmit.setVisibility(View.VISIBLE);
            } else {
                //详情信息(不可编辑按钮)、非在读生
                btnSubmit.setVisibility(View.GONE);
            }
        }

        // These resets make a reload start with nothing picked. Grade "-1" and a null campusId
        // both fail the submit checks until showData or a new pick sets them.
        sex = 0;
        selectedCityId = null;
        gradeValue = "-1";
        campusId = null;
        campusName = null;
        // The account name becomes the avatar file name and the multipart file name in
        // takeSuccess, so it must be set before the avatar dialog can run.
        uploadName = UserPrefs.getAccount(activity);
        // The adapters must exist before any data arrives, because showCampuses and showAreas call
        // notifyDataSetChanged on them.
        initAdapters();

        // This request runs alongside the campus request from initAdapters. showData handles its
        // UserInfoBean reply.
        showLoading2();
        presenter.requestUserInfo(UserPrefs.getId(activity));
    }

    private void initGradeList() {
        // The label order matters: showGradePicker preselects the wheel by the numeric grade
        // value, and picks are mapped back through FormatUtil.codeToIndex.
        gradeList = new ArrayList<>();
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

    @OnClick({R.id.btn_submit, R.id.rel_username, R.id.rel_grade, R.id.rel_city, R.id.left_img, R.id.rel_avatar, R.id.rel_nickname, R.id.rel_sex, R.id.rel_birthday, R.id.rel_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.btn_submit:
                // This is the same locked test (not an old user and bind state 1) that guards the
                // name, grade and campus rows. Here it hides the submit button again instead of
                // showing a toast.
                if (!UserPrefs.getOldUser(activity)) {
                    if (UserPrefs.getBindState(activity) == 1) {
                        btnSubmit.setVisibility(View.GONE);
                        return;
                    }
                }
                // The name comes from its TextView, which showData or the result for request 40
                // fills. Spaces are trimmed, so a blank name is refused.
                if (tvUsername.getText().toString().trim().equals("")) {
                    showShortToast("请输入学生姓名!");
                    return;
                }
                if (gradeValue.equals("-1")) {
                    showShortToast("请选择年级");
                    return;
                }
                if (campusId == null) {
                    showShortToast("请选择校区");
                    return;
                }
                //提交
                Map<String, Object> params = new HashMap<>();
                params.put("userName", tvUsername.getText().toString().trim());
                params.put("grade", gradeValue);
                params.put("campusId", campusId);
                params.put("campusName", campusName);

                showLoadingText("认证中...");
                // The loading text covers this request until the presenter calls hideLoading or
                // onRequestEnd.
                presenter.requestAlternateByIdWithParams(UserPrefs.getId(activity), params);
                break;
            case R.id.rel_avatar:
                showAvatarDialog();
                break;
            case R.id.rel_phone:

                break;
            case R.id.rel_sex:
                showSexPicker();
                break;
            case R.id.rel_birthday:
                showBirthdayPicker();
                break;
            case R.id.rel_nickname:
                // The limits and texts for AlterTextActivity travel in the bundle. The "code"
                // extra equals the request code 30, and onActivityResult applies the text only
                // when the result code is also 30.
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改用户昵称");
                bundle.putString("hint", "请输入用户昵称");
                bundle.putString("tips", "请输入10位内的汉字、字母、数字等组合");
                bundle.putString("paramName", "nickname");
                bundle.putInt("length", 10);
                bundle.putInt("code", 30);
                navigateForResultWithBundle(AlterTextActivity.class, 30, bundle);
                break;
            case R.id.rel_username:
                if (!UserPrefs.getOldUser(activity)) {
                    if (UserPrefs.getBindState(activity) == 1) {
                        showShortToast("该信息不能修改，需修改请联系在读校区!");
                        return;
                    }
                }
                // Same pattern as the nickname row, but with a 6-character limit and code 40. The
                // returned text only updates tvUsername, and submit later reads it from there.
                bundle = new Bundle();
                bundle.putString("title", "修改学员姓名");
                bundle.putString("hint", "请输入学员姓名");
                bundle.putString("tips", "请输入不超过6个汉字");
                bundle.putString("paramName", "userName");
                bundle.putInt("length", 6);
                bundle.putInt("code", 40);
                navigateForResultWithBundle(AlterTextActivity.class, 40, bundle);
                break;
            case R.id.rel_grade:
                if (!UserPrefs.getOldUser(activity)) {
                    if (UserPrefs.getBindState(activity) == 1) {
                        showShortToast("该信息不能修改，需修改请联系在读校区!");
                        return;
                    }
                }
                showGradePicker();
                break;
            case R.id.rel_city:
                if (!UserPrefs.getOldUser(activity)) {
                    if (UserPrefs.getBindState(activity) == 1) {
                        showShortToast("该信息不能修改，需修改请联系在读校区!");
                        return;
                    }
                }
                showCityPicker();
                break;
        }
    }

    private void initAdapters() {
        // These adapters wrap the field lists themselves, so showCampuses, showAreas and
        // filterCampuses refresh them through notifyDataSetChanged.
        cityAdapter = new CityZoneAdapter(cityList, activity);
        areaAdapter = new CityZoneAdapter(areaList, activity);
        campusAdapter = new CampusAdapter(campusListData, activity);
        //请求城市数据
        showLoadingText("加载中...");
        // The campus reply is the one that fills cityList and allCampusList in showCampuses, and
        // that method then requests the areas of the first city.
        presenter.requestCampuses();
    }

    /**
     * Each call shows a loading indicator and asks for the areas of one city by its name.
     * showAreas appends the result to areaList, and showAreasError reports a failure.
     */
    private void requestAreas(String cityName) {
        //请求该市的区域数据
        showLoading2();
        presenter.requestAreas(cityName);
    }

    /**
     * Rebuilds campusListData from allCampusList, keeping only the entries whose trimmed city and
     * trimmed area match the picked city and area. For example, entries ("A ", "X") and ("A", "Y")
     * with city "A" and area "X" selected keep only the first.
     */
    private void filterCampuses(int selectedCity, int selectedArea) {
        // With no areas loaded, there is nothing to match against. This happens before showAreas
        // runs or after a city tap clears the list, and areaList.get would fail then.
        if (areaList.size() <= 0) return;
        CityZoneBean.DataBean selectedCityData = cityList.get(selectedCity);
        CityZoneBean.DataBean selectedAreaData = areaList.get(selectedArea);
        campusListData.clear();
        for (int i = 0; i < allCampusList.size(); i++) {
            if (!allCampusList.get(i).getCity().trim().equals(selectedCityData.getCity().trim())
                    || !allCampusList.get(i).getArea().trim().equals(selectedAreaData.getArea().trim())) {
                continue;
            }
            campusListData.add(allCampusList.get(i));
        }
        campusAdapter.notifyDataSetChanged();
        // Posting defers the scroll reset until the ListView has laid out the new rows, so it
        // lands on the first campus of the new list.
        campusList.post(new Runnable() {
            @Override
            public void run() {
                campusList.setSelection(0);
            }
        });
    }

    /**
     * Opens the three-column campus dialog at the bottom of the screen at full width. The dialog
     * and its lists are built anew each time, while the data lists and picked positions carry over
     * from earlier openings.
     */
    private void showCityPicker() {
        /**
         * 自定义弹框
         */
        XComDialog dialog = new XComDialog(activity, R.layout.dialog_campus_view)
                .showWithOptions(true, true)
                .setSizeWithDim(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
                .setAnimationAndGravity(R.style.dialogStyle, Gravity.BOTTOM);

        dialog.setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(final View view, final XComDialog dialog) {
                final ListView cityList = view.findViewById(R.id.campus_city);
                ListView areaList = view.findViewById(R.id.campus_area);
                campusList = view.findViewById(R.id.listView);
                // The dialog's adapters replace the ones from initAdapters but wrap the same list
                // objects, so showCampuses and showAreas still refresh what is on screen. The local
                // ListViews shadow the fields of the same names, which is why the data lists are
                // reached through AlterInfoActivity.this.
                cityAdapter = new CityZoneAdapter(AlterInfoActivity.this.cityList, activity);
                cityList.setAdapter(cityAdapter);
                areaAdapter = new CityZoneAdapter(AlterInfoActivity.this.areaList, activity);
                areaList.setAdapter(areaAdapter);
                campusAdapter = new CampusAdapter(campusListData, activity);
                campusList.setAdapter(campusAdapter);
                // Refills the campus column for the remembered pair before any tap. For example,
                // cityIndex 1 and areaIndex 2 show only the campuses of that city's third area.
                filterCampuses(cityIndex, areaIndex);
                cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The index is recorded before the isCheck test, so tapping the city that
                        // is already checked just records the same index again.
                        cityIndex = position;
                        CityZoneBean.DataBean bean = AlterInfoActivity.this.cityList.get(position);
                        //检查此项是否已被选中
                        if (bean.isCheck()) return;
                        // The old city's areas and campuses are dropped before the request,
                        // because showAreas appends to areaList rather than replacing it.
                        AlterInfoActivity.this.areaList.clear();
                        campusListData.clear();
                        //加载此市的区域
                        requestAreas(bean.getCity());
                        // This leaves exactly one city checked, the one tapped. The early return
                        // above relies on that flag to skip a repeat request.
                        for (int i = 0; i < AlterInfoActivity.this.cityList.size(); i++) {
                            CityZoneBean.DataBean bean1 = AlterInfoActivity.this.cityList.get(i);
                            if (position == i) {
                                bean1.setCheck(true);
                            } else {
                                bean1.setCheck(false);
                            }
                        }
                        cityAdapter.notifyDataSetChanged();
                    }
                });
                areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // As with cities, tapping the area that is already checked does nothing
                        // beyond recording its index.
                        areaIndex = position;
                        CityZoneBean.DataBean bean = AlterInfoActivity.this.areaList.get(position);
                        //检查此项是否已被选中
                        if (bean.isCheck()) return;
                        for (int i = 0; i < AlterInfoActivity.this.areaList.size(); i++) {
                            CityZoneBean.DataBean bean1 = AlterInfoActivity.this.areaList.get(i);
                            if (position == i) {
                                bean1.setCheck(true);
                            } else {
                                bean1.setCheck(false);
                            }
                        }
                        areaAdapter.notifyDataSetChanged();
                        // The campus column is filtered again locally. No request is needed
                        // because allCampusList already holds every campus.
                        filterCampuses(cityIndex, areaIndex);
                    }
                });
                campusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes campusListData, which holds only the filtered rows
                        // on screen, not allCampusList.
                        CityZoneBean.DataBean bean = AlterInfoActivity.this.campusListData.get(position);
                        tvCity.setText(bean.getName());
                        // This is the only place campusId gets a value, so the submit check for a
                        // campus passes only after a pick here. initFormAndLoadUserInfo resets it to null, and
                        // showData shows the stored campus name without restoring its id.
                        campusId = bean.getId();
                        campusName = bean.getName();
                        campusAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void showAvatarDialog() {
        // Bottom sheet with gallery, camera and cancel buttons. Each choice dismisses the sheet
        // before starting TakePhoto.
        XComDialog dialog = new XComDialog(this, R.style.photobgWindowStyle, R.layout.dialog_photo_choose).show()
                .setSizeWithDim(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
                .setAnimationAndGravity(R.style.dialogStyle, Gravity.BOTTOM);
        dialog.setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(View view, final XComDialog dialog) {
                gallery = view.findViewById(R.id.gallery);
                camera = view.findViewById(R.id.camera);
                cancel = view.findViewById(R.id.cancel);
                gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Gallery and camera both aim at the same file in the head-picture folder,
                        // named after the account. A new photo therefore replaces the last one,
                        // and the upload reuses the name.
                        imageFile = FileUtil.getOrCreateFile(imageDir, uploadName + ".png");
                        imageUri = Uri.fromFile(imageFile);
                        // The options are applied again before every pick, so compression and
                        // rotation correction always hold for the result that takeSuccess
                        // receives.
                        configureTakePhoto(mTakePhoto);
                        mTakePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions());
                        MLog.logInfo("test", "---------启动相册imageUri-----" + imageUri.getPath());
                    }
                });

                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        imageFile = FileUtil.getOrCreateFile(imageDir, uploadName + ".png");
                        imageUri = Uri.fromFile(imageFile);
                        configureTakePhoto(mTakePhoto);
                        mTakePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions());
                        MLog.logInfo("test", "---------启动拍照imageUri-----" + imageUri.getPath());
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void showSexPicker() {

        // The list order fixes the stored value: the index picked, 0 or 1, is both what sex
        // records and what is sent.
        final List<String> potion = new ArrayList<>();
        potion.add("男");
        potion.add("女");

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String string = "";
                if (potion.size() > 0)
                    string = potion.get(options1);

                tvSex.setText(string);
                // Position 0 is 男 and 1 is 女, the same mapping showData uses to show the stored
                // value. Unlike the grade, the change is sent to the server as soon as it is
                // picked.
                sex = options1;

                Map<String, Object> params = new HashMap<>();
                params.put("sex", options1);
                // This sends a single-field update with only "sex". No submit is needed for this
                // field.
                presenter.requestByIdWithParams(UserPrefs.getId(activity), params);
            }
        })
                .setDividerColor(getResources().getColor(R.color.e5e5))
                .setTextColorCenter(getResources().getColor(R.color.c3d3d))
                .setSubmitColor(getResources().getColor(R.color.black33))
                .setCancelColor(getResources().getColor(R.color.gray99))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(20)
                .setTitleSize(18)
                .setLineSpacingMultiplier(1.7f)
                .setSelectOptions(sex)
                .isCenterLabel(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(true)
                .build();
        // The wheel opens on the current value through the setSelectOptions(sex) call in the
        // builder above.
        pvOptions.setPicker(potion);
        stylePicker(pvOptions).show();
    }

    private void showGradePicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String string = "";
                if (gradeList.size() > 0)
                    string = gradeList.get(options1);

                tvGrade.setText(string);
                // The label is mapped back through FormatUtil.codeToIndex, and that number is both
                // the "grade" value submitted and the wheel position that is preselected next
                // time. It stays local until submit.
                gradeValue = "" + FormatUtil.codeToIndex(string);
            }
        })
                .setDividerColor(getResources().getColor(R.color.e5e5))
                .setTextColorCenter(getResources().getColor(R.color.c3d3d))
                .setSubmitColor(getResources().getColor(R.color.black33))
                .setCancelColor(getResources().getColor(R.color.gray99))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(20)
                .setTitleSize(18)
                .setLineSpacingMultiplier(1.7f)
                .setSelectOptions(gradeValue.equals("-1") ? 0 : Integer.parseInt(gradeValue))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(true)
                .build();
        // A gradeValue of "-1" (nothing picked) opens the wheel on the first label, and any other
        // value is parsed as the position.
        pvOptions.setPicker(gradeList);
        stylePicker(pvOptions).show();
    }

    private void showBirthdayPicker() {
        Calendar selectedCalendar = Calendar.getInstance();
        // An empty or unparsable birthday leaves the wheel on today's date. The stored text must
        // be yyyy-MM-dd, which is the part showData keeps after splitting on "T".
        if (!birthday.equals("")) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatter.parse(birthday);
                selectedCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The selectable range runs from this fixed 1990 start to today, and isCyclic lets each
        // wheel wrap around within it.
        Calendar startCal = Calendar.getInstance();
        startCal.set(1990, 1, 1);

        // The end is today's date. Calendar.getInstance already carries today's time, so only the
        // year, month and day are set again.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        //按钮监听
        com.bigkoo.pickerview.view.TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date is stored as well as shown, so the next opening parses it as
                // its start date. It is sent straight away as a single "birthday" update.
                birthday = CalendarUtil.formatDate(date);
                tvBirthday.setText(CalendarUtil.formatDate(date));

                Map<String, Object> params = new HashMap<>();
                params.put("birthday", birthday);
                presenter.requestByIdWithParams(UserPrefs.getId(activity), params);

                MLog.logInfo("test", "---------------选择=" + birthday);
            }
        })
                .setDate(selectedCalendar)
                .setRangDate(startCal, endDate)
                .setDividerColor(getResources().getColor(R.color.e5e5))
                .setSubmitColor(getResources().getColor(R.color.black33))
                .setCancelColor(getResources().getColor(R.color.gray99))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setContentTextSize(20)
                .setTitleSize(18)
                .setLineSpacingMultiplier(1.7f)
                .isCyclic(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .isDialog(true)
                .build();
        stylePicker(pvTime).show();
    }

    private com.bigkoo.pickerview.view.OptionsPickerView stylePicker(com.bigkoo.pickerview.view.OptionsPickerView pvOptions) {
        // The picker is built with isDialog(true), which is the case where getDialog returns a
        // dialog to style.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog == null) {
            return pvOptions;
        }
        // The options picker is sized to the screen width in pixels, while the date picker below
        // uses MATCH_PARENT. When getDialog() gives no dialog, the picker is returned unstyled.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.getScreenWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Zero side margins let the container span the whole width at the bottom.
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvOptions.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow == null) {
            return pvOptions;
        }
        // The slide animation, bottom gravity and 0.3 dim are set on the dialog window, which is
        // why a missing window returns the picker with only its layout changed.
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0.3f);
        return pvOptions;
    }

    /**
     * Same styling as the options picker overload, but the container width is MATCH_PARENT instead
     * of a pixel width.
     */
    private com.bigkoo.pickerview.view.TimePickerView stylePicker(com.bigkoo.pickerview.view.TimePickerView pvTime) {
        Dialog mDialog = pvTime.getDialog();
        if (mDialog == null) {
            return pvTime;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);

        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow == null) {
            return pvTime;
        }
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0.3f);
        return pvTime;
    }

    @Override
    public void showLoading() {
        // The presenter-driven spinner uses the "修改中..." text, while the first loads in this
        // screen set their own texts.
        showLoadingText("修改中...");
    }

    @Override
    public void hideLoading() {
        // hideLoading and onRequestEnd both close the indicator through hideLoading2, whichever
        // loading call opened it.
        hideLoading2();
    }

    @Override
    public void showToast(String error) {
        ToastUtils.show(activity, error);
    }

    @Override
    public void onRequestEnd() {
        hideLoading2();
    }

    @Override
    public void showLongToast(String error) {
        // The short and long variants look the same here, because both use the same
        // ToastUtils.show call.
        ToastUtils.show(activity, error);
    }

    @Override
    public void showData(Object result) {
        // Only UserInfoBean replies fill the form, and any other result is ignored.
        if (result instanceof UserInfoBean) {

            UserInfoBean bean = (UserInfoBean) result;

            tvPhone.setText(bean.getData().getTelephone());

            ImageLoader2.displayImage(draweeViewHead, bean.getData().getSmallIcon());

            // The raw server value is kept for preselecting the picker. Any value other than 0 is
            // shown as 女.
            sex = bean.getData().getSex();

            if (bean.getData().getNickname() != null) {
                tvNickname.setText(bean.getData().getNickname());
            } else {
                tvNickname.setText("点击填写");
            }
            if (bean.getData().getSex() == 0)
                tvSex.setText("男");
            else tvSex.setText("女");
            if (bean.getData().getBirthday() != null) {
                // Only the date part before "T" is kept. For example, "2010-05-03T00:00:00"
                // becomes "2010-05-03", which is the format the birthday picker parses.
                tvBirthday.setText(bean.getData().getBirthday().split("T")[0]);
                birthday = bean.getData().getBirthday().split("T")[0];
            } else tvBirthday.setText("选择生日");

            if (bean.getData().getUserName() != null) {
                tvUsername.setText(bean.getData().getUserName());
            } else {
                tvUsername.setText("点击填写");
            }
            // The grade number becomes text, so a server grade of -1 yields "-1", the marker for
            // no grade chosen. Other values are shown through FormatUtil.labelForIndex.
            gradeValue = bean.getData().getGrade() + "";
            if (!gradeValue.equals("-1")) {
                tvGrade.setText(FormatUtil.labelForIndex(bean.getData().getGrade()));
            } else {
                tvGrade.setText("选择年级");
            }

            // Both a null and an empty campus name show the prompt text. No campus id is restored
            // from the record.
            if (bean.getData().getCampusName() == null) {
                tvCity.setText("选择校区");
            } else {
                if (!bean.getData().getCampusName().equals(""))
                    tvCity.setText(bean.getData().getCampusName());
                else tvCity.setText("选择校区");
            }
        }
    }

    @Override
    public void showCampuses(Object result) {
        // Builds the city column from the campus list. Entries without a city are dropped, and the
        // kept entries are tagged as cities.
        CityZoneBean bean = (CityZoneBean) result;
        for (int i = 0; i < bean.getData().size(); i++) {
            if (TextUtils.isEmpty(bean.getData().get(i).getCity())) {
                continue;
            }
            CityZoneBean.DataBean data = bean.getData().get(i);
            data.setTag(CITY_TAG);
            // The check mark goes to index 0 of the response. If that entry is dropped for an
            // empty city, no row is marked.
            if (i == 0) data.setCheck(true);
            cityList.add(data);
        }
        if (cityList.size() > 0) {
            // The first kept city is the default: its areas are requested right away, which
            // matches cityIndex starting at 0.
            requestAreas(cityList.get(0).getCity());
            // The copy is taken before deduplication, so every kept campus stays available to
            // filterCampuses even when removeDuplicateCities drops it from cityList.
            allCampusList.addAll(cityList);
        }
        ListUtil.removeDuplicateCities(cityList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreas(Object result) {
        CityAreaBean bean = (CityAreaBean) result;
        for (int i = 0; i < bean.getData().size(); i++) {
            // Area rows are new beans that carry only the area name and the zone tag.
            // filterCampuses compares the campuses' areas against that name.
            CityZoneBean.DataBean data = new CityZoneBean.DataBean();
            data.setArea(bean.getData().get(i).getName());
            data.setTag(ZONE_TAG);
            if (i == 0) data.setCheck(true);
            areaList.add(data);
        }
        // A new area list always starts on its first row, so the picked position is reset to match
        // the check mark set above.
        areaIndex = 0;
        // Filtering is possible only once the dialog has created campusList. Before that, the next
        // binding calls filterCampuses itself.
        if (campusList != null) {
            filterCampuses(cityIndex, 0);
        }
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreasError(Object result) {
        // A city tap has already cleared the area and campus lists, so refreshing both adapters
        // shows them empty instead of stale.
        showShortToast(result.toString());
        areaAdapter.notifyDataSetChanged();
        campusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVerified(Object result) {
        // Bind state 1 with the old-user flag false is the combination that initFormAndLoadUserInfo and
        // onViewClicked treat as locked: the submit button stays hidden, and the name, grade and
        // campus rows can no longer be opened.
        UserPrefs.setBindState(activity, 1);
        UserPrefs.setOldUser(activity, false);
        // The campusId saved here is the one picked in this session, as submit required it to be
        // non-null.
        UserPrefs.setCampusId(activity, campusId);
        btnSubmit.setVisibility(View.GONE);
    }

    //选择头像
    private org.devio.takephoto.app.TakePhoto mTakePhoto;
    private Uri imageUri;
    private File imageFile;
    private String uploadName = "";
    private String imageDir = AppPaths.headPictureDir;

    /**
     * Created lazily so that initData, onSaveInstanceState and onActivityResult all reach the same
     * instance. TakePhotoInvocationHandler wraps TakePhotoImpl with this activity as its
     * InvokeListener, so permission checks pass through invoke.
     */
    public org.devio.takephoto.app.TakePhoto initComponents() {
        if (mTakePhoto == null) {
            mTakePhoto = (org.devio.takephoto.app.TakePhoto) org.devio.takephoto.permission.TakePhotoInvocationHandler.of(this)
                    .bind(new org.devio.takephoto.app.TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    private void configureTakePhoto(org.devio.takephoto.app.TakePhoto takePhoto) {
        // Uses TakePhoto's own gallery and rotation correction for the picked image.
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        builder.setCorrectImage(true);
        TakePhotoOptions options = builder.create();
        takePhoto.setTakePhotoOptions(options);

        CompressConfig.Builder builder1 = new CompressConfig.Builder();
        // Compression caps the output at 1024 * 100 = 102400 bytes and 800 pixels, and does not
        // keep the uncompressed original.
        builder1.setMaxSize(1024 * 100);
        builder1.setMaxPixel(800);
        builder1.enableReserveRaw(false);
        CompressConfig config = builder1.create();
        takePhoto.onEnableCompress(config, false);
    }

    private CropOptions buildCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop is forced to a 1:1 square and uses a cropper other than TakePhoto's own.
        builder.setAspectX(1).setAspectY(1);
        builder.setWithOwnCrop(false);
        CropOptions cropOptions = builder.create();
        return cropOptions;
    }

    @Override
    public void takeSuccess(org.devio.takephoto.model.TResult result) {
        // imageFile is set only when a dialog button is tapped. If it is null here, the same
        // account-named path is rebuilt.
        if (imageFile == null) {
            imageFile = FileUtil.getOrCreateFile(imageDir, uploadName + ".png");
        }
        // Only the first image is used. Its compressed copy overwrites the account-named file,
        // which is then both shown locally and uploaded.
        FileUtil.copyFile(result.getImages().get(0).getCompressPath(), imageFile.getAbsolutePath());
        ImageLoader2.displayLocalImage(draweeViewHead, result.getImages().get(0).getCompressPath());
        MLog.logInfo("test", "---------压缩路径=" + result.getImages().get(0).getCompressPath());
        MLog.logInfo("test", "---------原始路径=" + result.getImages().get(0).getOriginalPath());
        okhttp3.RequestBody requestBody =
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"),
                        imageFile);
        // The server receives the bytes under the form field "file", with the account name plus
        // ".png" as the file name.
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", uploadName + ".png", requestBody);
        presenter.requestByIdWithBuilder(UserPrefs.getId(activity), part);
    }

    @Override
    public void takeFail(org.devio.takephoto.model.TResult result, String msg) {
        // Failures and cancels are only logged, and the avatar stays unchanged.
        MLog.logInfo("test", "--------------------------------失败" + msg);
    }

    @Override
    public void takeCancel() {
        MLog.logInfo("test", "--------------------------------取消");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its own state into the bundle before the superclass saves it.
        initComponents().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so its capture and crop results are handled before
        // the text results checked below.
        initComponents().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Each edit is accepted only when the result code equals the request code, and the result
        // carries its text in "resultText".
        if (requestCode == 30) {
            if (resultCode == 30 && data != null) {
                String name = data.getStringExtra("resultText");
                tvNickname.setText(name);
            }
        }
        if (requestCode == 40) {
            if (resultCode == 40 && data != null) {
                String name = data.getStringExtra("resultText");
                tvUsername.setText(name);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw grant arrays are turned into a TakePhoto permission type, and
        // handlePermissionsResult then resumes or drops the stored call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // pendingInvokeParam is the one stored by invoke(invokeParam) when the check returned WAIT. It
        // stays null if nothing was pending.
        PermissionManager.handlePermissionsResult(this, type, pendingInvokeParam, this);
    }

    private org.devio.takephoto.model.InvokeParam pendingInvokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(org.devio.takephoto.model.InvokeParam invokeParam) {
        // The permission check is for the TakePhoto method being called. WAIT means a system
        // prompt is pending, so the call is stored for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(org.devio.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onDestroy() {
        // The list fields are cleared after super.onDestroy. The adapters share these lists, so
        // they empty out as well.
        super.onDestroy();
        if (cityList != null) {
            cityList.clear();
        }
        if (areaList != null) {
            areaList.clear();
        }
        if (campusListData != null) {
            campusListData.clear();
        }
        if (allCampusList != null) {
            allCampusList.clear();
        }
        if (gradeList != null) {
            gradeList.clear();
        }
    }
}
