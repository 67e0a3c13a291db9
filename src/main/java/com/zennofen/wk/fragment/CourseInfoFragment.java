/*
 * Displays course details that arrive over EventBus rather than from a presenter. initData
 * registers the fragment. courseInfo then fills the session counts, price, schedule and address
 * views on the main thread whenever a CourseBean is posted. createPresenter returns null, and the
 * loading and toast callbacks do nothing.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.util.FormatUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程信息
 */
public class CourseInfoFragment extends BaseMvpFragment {

    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(R.id.tvCurrentNumber)
    TextView tvCurrentNumber;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvSchoolAddress)
    TextView tvSchoolAddress;

    /**
     * Stores status in the arguments under the key "status".
     */
    public static CourseInfoFragment newInstance(int status) {
        CourseInfoFragment fragment = new CourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // No presenter is created; all data arrives through courseInfo.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration must happen before a CourseBean is posted; a plain, non-sticky event posted
        // earlier is not delivered here.
        registerEventBus();
        bindViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment instance across configuration changes such as rotation.
        setRetainInstance(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(CourseBean courseBean) {
        // A null event leaves every view unchanged.
        if (courseBean == null) {
            return;
        }
        tvTotalNumber.setText("共" + courseBean.getQuantity() + "次");
        tvCurrentNumber.setText("(已上" + courseBean.getUseTime() + "次)");
        tvPrice.setText(FormatUtil.formatPrice(courseBean.getPrice()) + "元");
        tvDateTime.setText(courseBean.getSchoolTime());
        // Joins province, city, area and address in that order with no separator, skipping null
        // parts; if all four are null, the dashed placeholder is shown instead.
        String addressStr = "";

        if (courseBean.getProvice() != null) {
            addressStr += courseBean.getProvice();
        }
        if (courseBean.getCity() != null) {
            addressStr += courseBean.getCity();
        }
        if (courseBean.getArea() != null) {
            addressStr += courseBean.getArea();
        }
        if (courseBean.getAddress() != null) {
            addressStr += courseBean.getAddress();
        }
        if (!addressStr.equals("")) {
            tvSchoolAddress.setText(addressStr);
        } else {
            tvSchoolAddress.setText("-- -- -- --");
        }

    }

    private void bindViews() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String toast) {

    }
}
