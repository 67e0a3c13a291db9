/*
 * Shows the details of one offline course term and lets a student sign up for it. onCreate reads
 * the term id, classroom id and a hide flag from the intent extras, then starts three independent
 * requests: the term detail, the user's bought offline courses and the term schedule. The detail
 * fills the header, tags and prices and is kept in termDetail. The bought list sets buyStatus. A
 * buy click combines the two, either opening the order screen directly or first showing a seat
 * dialog whose choice comes back through onSeatSelected.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;
import com.zennofen.wk.adapter.ScheduleAdapter;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.bean.ScheduleBean;
import com.zennofen.wk.bean.TermDetailBean;
import com.zennofen.wk.dialog.ChoiceSeatDialogFragment;
import com.zennofen.wk.greendao.CurriculumBeanDBDao;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import rx.Observable;

public class OfflineCourseDetailActivity extends BaseActivity implements ChoiceSeatDialogFragment.SeatSelectionListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.ioffline_course_detail_avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.offline_course_detail_curriculum_name)
    TextView curriculumName;
    @BindView(R.id.offline_course_detail_teacher)
    TextView teacher;
    @BindView(R.id.offline_course_detail_tag_group)
    LinearLayout group;
    @BindView(R.id.offline_course_detail_price)
    TextView price;
    @BindView(R.id.offline_course_detail_class_size)
    TextView size;
    @BindView(R.id.offline_course_detail_start_time)
    TextView startTime;
    @BindView(R.id.offline_course_detail_total)
    TextView total;
    @BindView(R.id.offline_course_detail_stuQty)
    TextView stuQty;
    @BindView(R.id.offline_course_detail_campus)
    TextView campus;
    @BindView(R.id.offline_course_detail_campus_address)
    TextView campusAddress;
    @BindView(R.id.offline_course_detail_phone)
    TextView phone;
    @BindView(R.id.offline_course_detail_teacher_introduction)
    TextView teacherIntroduction;
    @BindView(R.id.offline_course_detail_listview)
    ListView mListView;
    @BindView(R.id.offline_course_detail_up_down)
    ImageView upDown;
    @BindView(R.id.offline_course_detail_buy)
    TextView buy;
    @BindView(R.id.offline_course_detail_original_price)
    TextView originalPrice;
    @BindView(R.id.ll)
    LinearLayout bottomView;

    /**
     * Null until a detail response with code "10000" arrives, and reset to null when the response
     * has any other code; the buy click and onSeatSelected both read its data.
     */
    private TermDetailBean termDetail;
    private ScheduleAdapter scheduleAdapter;
    /**
     * The same list instance is handed to the schedule adapter, so results are appended here and
     * the adapter is told to refresh, rather than the list being replaced.
     */
    private List<ScheduleBean.DataBean> scheduleData = new ArrayList<>();
    private CurriculumBeanDBDao curriculumDao;
    private String termId;

    /**
     * Static, so every instance of this activity shares it and it keeps the last value written. -1
     * means unknown, and the buy click answers it by asking again. 1 means already bought, 2 means
     * order without a seat and 3 means choose a seat first.
     */
    private static int buyStatus = -1;

    /**
     * False means the teacher text is collapsed to four lines, and the up/down toggle flips it.
     */
    private boolean descExpanded = false;

    private ChoiceSeatDialogFragment seatDialog;
    private String classroomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_course_detail);
        bindButterKnife();
        setupListView();
        // The DAO is fetched from the application's session here, but no later code in this class
        // reads it.
        curriculumDao = MyApplication.instance.daoSession.getCurriculumBeanDBDao();
        // getExtras() is dereferenced without a check, so this screen expects to be started with
        // an extras bundle that holds the term id under "id".
        termId = getIntent().getExtras().getString("id");
        MLog.logInfo("test", "--------------termId = " + termId);
        // The three loads run independently and their callbacks can arrive in any order; a buy
        // click before both the detail and the status have arrived is handled by the null check
        // and the default branch.
        loadCourseDetail();
        loadPurchaseStatus();
        loadSchedule();
        classroomId = getIntent().getExtras().getString("classroomId");
        MLog.logInfo("test", "-------------classRoomId = " + classroomId);
        // The dialog is built once with the classroom and term ids, and each time it is shown the
        // same instance is reused.
        seatDialog = ChoiceSeatDialogFragment.newInstance(classroomId, getIntent().getExtras().getString("id"));
        // When the caller passes isGone as true, the bottom bar with the buy button is hidden, so
        // this screen is view only.
        if (!getIntent().getExtras().getBoolean("isGone")) {

        } else {
            bottomView.setVisibility(View.GONE);
        }

    }

    private void setupListView() {
        // The adapter wraps scheduleData itself, so appending to that list and notifying is enough
        // to show new rows.
        scheduleAdapter = new ScheduleAdapter(scheduleData, activity);
        mListView.setFocusable(false);
        mListView.setAdapter(scheduleAdapter);
    }

    private void loadSchedule() {
        Observable<ScheduleBean> observable = apiService.getSchedule(termId);
        Observable scheduleBeanObservable = observable.compose(getSchedulerTransformer());
        ProgressSubscriber subscriber
                = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setProgressDialog(progressDialog)
                .setCallback(new ProgressSubscriber.ResultCallback<ScheduleBean>() {
                    @Override
                    public void onResult(ScheduleBean scheduleBean) {
                        // Results are appended, not replacing earlier ones; this load runs once
                        // from onCreate, so the list starts empty.
                        scheduleData.addAll(scheduleBean.getData());
                        scheduleAdapter.notifyDataSetChanged();
                    }
                })
                .build();
        scheduleBeanObservable.subscribe(subscriber);
    }


    /**
     * Adds one pill label to the tag row. Type 0 gets the hollow background with coloured text,
     * and any other type gets the filled background with white text. Margin is a left margin in
     * dp; for example, 12 becomes DensityUtil.dp2px(activity, 12) pixels of gap after the previous
     * tag.
     */
    private void addTagView(String tagName, int margin, int type) {
        TextView textView = new TextView(activity);
        textView.setText(tagName);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        if (type == 0) {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor_hollow);
            textView.setTextColor(getResources().getColor(R.color.color_f4563e));
        } else {
            textView.setBackgroundResource(R.drawable.bg_f4563e_cor);
            textView.setTextColor(getResources().getColor(R.color.white));
        }
        textView.setPadding(
                DensityUtil.dp2px(activity, 6),
                DensityUtil.dp2px(activity, 3),
                DensityUtil.dp2px(activity, 6),
                DensityUtil.dp2px(activity, 3)
        );
        // The view is added before its layout params are read, because LinearLayout.addView
        // supplies LinearLayout.LayoutParams to a child that has none, and that is what makes the
        // cast below work.
        group.addView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                textView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(activity, margin);
        textView.setLayoutParams(layoutParams);
    }

    private void loadCourseDetail() {
        Observable<TermDetailBean> observable = apiService.getTermDetail(termId);
        Observable termDetailBeanObservable = observable.compose(getSchedulerTransformer());
        ProgressSubscriber subscriber
                = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setProgressDialog(progressDialog)
                .setCallback(new ProgressSubscriber.ResultCallback<TermDetailBean>() {
                    @Override
                    public void onResult(TermDetailBean bean) {
                        termDetail = bean;
                        // "10000" is the success code checked by both this response and the
                        // purchase-status response; any other code clears termDetail and shows the
                        // server message.
                        if (termDetail.getCode().equals("10000")) {
                            //更新横向年级科目标签
                            addTagView(FormatUtil.labelForIndex(termDetail.getData().getGrade()), 0, 0);
                            addTagView(termDetail.getData().getSubjectName(), 12, 1);
                            //添加teacher头像
                            ImageLoader2.loadImage(avatar,bean.getData().getTeacherImg());
                            //显示课程名字
                            curriculumName.setText(bean.getData().getName());
                            //显示老师名字
                            teacher.setText(bean.getData().getTeacherName());
                            //显示老师简介
                            teacherIntroduction.setText(bean.getData().getTeacherDescription());
                            long startMillis = MyOfflineCurriculumAdapter
                                    .parseTime(bean.getData().getStartTime());
                            // A term that has not started yet shows the discounted price and is
                            // marked not open, while a started term shows the actual price and is
                            // marked open. Prices arrive in hundredths of the unit, so a disPrice
                            // of 12900 is shown after the fullwidth yen sign as 129.0.
                            if (startMillis > System.currentTimeMillis()) {
                                price.setText("\uffe5" + bean.getData().getDisPrice()
                                        / 100.0);
                                bean.getData().setOpenClass(false);
                            } else {
                                price.setText("\uffe5" + bean.getData().getActualPrice()
                                        / 100.0);
                                bean.getData().setOpenClass(true);
                            }
                            size.setText(bean.getData().getClassSize() + "人");
                            // Only the part before the first "T" of the start time is shown, which
                            // drops the time of day from a value shaped like date T time.
                            startTime.setText(bean.getData().getStartTime()
                                    .split("T")[0]);
                            total.setText(bean.getData().getQuantity() + "");
                            stuQty.setText(bean.getData().getStuQty() + "人");
                            campus.setText(bean.getData().getCampusName());
                            // Every '#' is removed from the campus address before it is shown.
                            campusAddress.setText(bean.getData()
                                    .getCampusAddress().replace("#", ""));
                            phone.setText(bean.getData().getCampusPhone());
                            // The original price uses the same division by 100 but ends in a 元
                            // suffix instead of a leading currency sign, for example 15800 becomes
                            // "158.0元".
                            originalPrice.setText(bean.getData().getPrice() / 100.0 + "元");
                        } else {
                            termDetail = null;
                            ToastUtils.show(activity, bean.getMessage());
                        }
                        // Runs for both success and error codes so the loading indicator is closed
                        // either way.
                        dismissLoading();
                    }
                })
                .build();
        termDetailBeanObservable.subscribe(subscriber);
    }


    @OnClick({R.id.offline_course_detail_buy,
            R.id.offline_course_detail_up_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offline_course_detail_buy:
                // A missing user id means nobody is logged in, so the click goes to the login
                // screen instead.
                if (UserPrefs.getId(activity) != null) {
                    // A true login type is rejected with a toast saying teachers cannot sign up.
                    if (UserPrefs.getLoginType(activity)) {
                        showToast("老师不能报名");
                        return;
                    }
                    // The detail has not arrived yet or did not load, and both order paths need it.
                    if (termDetail == null) {
                        return;
                    }
                    MLog.logDebug("BUY_STATUS = " + buyStatus);
                    // Uses whatever buyStatus the last status response left, which may still be
                    // the -1 start value if that response has not arrived or did not succeed.
                    switch (buyStatus) {
                        case 1:
                            showToast("已经报过名啦~~");
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            List<TermDetailBean.DataBean> list = new
                                    ArrayList<TermDetailBean.DataBean>();
                            // Classroom id "0" goes with the no-seat order path, matching the "0"
                            // check in loadPurchaseStatus. The order screen receives a one-item
                            // list of this term with size 1 and viewtype 2.
                            termDetail.getData().setClassroomId("0");
                            list.add(termDetail.getData());
                            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
                            bundle.putInt("size", 1);
                            bundle.putInt("viewtype", 2);
                            IntentUtil.startActivity(activity, OrderDetailActivity.class, bundle);
                            break;
                        case 3:
                            // The order for this path is opened later from onSeatSelected, once
                            // the dialog reports the chosen seat.
                            seatDialog.show(getSupportFragmentManager(), "choiceSeatDialogFragment");
                            break;
                        default:
                            showToast("请求数据失败，请重试");
                            // An unknown status asks the server again, so a later click can go
                            // ahead once the response sets buyStatus.
                            loadPurchaseStatus();
                            break;
                    }
                } else {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                }

                break;
            case R.id.offline_course_detail_up_down:
                // Collapsing restores four lines with an end ellipsis and the pull-down icon.
                // Expanding lifts the line limit and swaps in the pull-up icon.
                if (descExpanded) {
                    teacherIntroduction.setMaxLines(4);
                    teacherIntroduction.setEllipsize(TextUtils.TruncateAt.END);
                    upDown.setImageResource(R.mipmap.pull_down_1);
                    descExpanded = false;
                } else {
                    teacherIntroduction.setMaxLines(Integer.MAX_VALUE);
                    teacherIntroduction.setEllipsize(TextUtils.TruncateAt.START);
                    upDown.setImageResource(R.mipmap.pull_up_text);
                    descExpanded = true;
                }
                break;
        }
    }


    private void loadPurchaseStatus() {
        // Fetches every offline course the current user has bought; unlike the other two loads, no
        // progress dialog is set on this subscriber.
        Observable<MyOfflineCurriculumBean> observable = apiService
                .getMyOfflineCurriculums(UserPrefs.getId(activity));
        Observable myCurriculums
                = observable.compose(getSchedulerTransformer());
        ProgressSubscriber subscriber
                = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setCallback(new ProgressSubscriber.ResultCallback<MyOfflineCurriculumBean>() {
                    @Override
                    public void onResult(MyOfflineCurriculumBean myOfflineCurriculumBean) {
                        // Any code other than "10000" leaves buyStatus as it was, so a failed
                        // request keeps the earlier or -1 value.
                        if (!myOfflineCurriculumBean.getCode().equals("10000")) {
                            return;
                        }
                        boolean isBought = false;
                        // Every entry is checked against this term's id, and a single match is
                        // enough to mark the term as bought.
                        for (int i = 0; i < myOfflineCurriculumBean.getData().size(); i++) {
                            if (myOfflineCurriculumBean.getData().get(i).getTermId()
                                    .equals(termId)) {
                                isBought = true;
                            }
                        }
                        MLog.logDebug("isBought = " + isBought);
                        // For a term not yet bought, a null, empty or "0" classroom id means no
                        // seat is chosen, which sets 2. Any other id, for example "5", sets 3 and
                        // sends the buy click to the seat dialog.
                        if (!isBought) {
                            if (TextUtils.isEmpty(classroomId)) {
                                buyStatus = 2;
                            } else if (classroomId == null) {
                                buyStatus = 2;
                            } else if (classroomId.equals("0")) {
                                buyStatus = 2;
                            } else {
                                buyStatus = 3;
                            }
                        } else {
                            buyStatus = 1;
                        }
                        MLog.logDebug("BUY_STATUS = " + buyStatus);
                    }
                }).build();
        myCurriculums.subscribe(subscriber);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSeatSelected(String locationId) {
        Bundle bundle = new Bundle();
        List<TermDetailBean.DataBean> list = new ArrayList<>();
        termDetail.getData().setClassroomId(locationId);
        list.add(termDetail.getData());
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        bundle.putInt("size", 1);
        bundle.putString("seatId", locationId);
        MLog.logDebug("seatId = " + locationId);
        bundle.putInt("viewtype", 2);
        IntentUtil.startActivity(activity, OrderDetailActivity.class, bundle);
    }
}
