/*
 * Shows the signed-in user's profile header and a menu of entries, and sends taps on those entries
 * to other activities. On initData the fragment registers with EventBus, fills the header from
 * values cached in UserPrefs, and prompts for login when no user id is cached. onStart then asks
 * the presenter for fresh user info each time the fragment starts, and showData paints the reply
 * and writes parts of it back into UserPrefs. A LoginEvent either resets the header to the
 * logged-out placeholder or triggers another request, and a null cached id means logged out
 * throughout.
 */
package com.zennofen.wk.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.app.hubert.guide.NewbieGuide;
import com.zennofen.wk.R;
import com.zennofen.wk.activity.AlterInfoActivity;
import com.zennofen.wk.activity.CartListActivity;
import com.zennofen.wk.activity.FeedBackActivity;
import com.zennofen.wk.activity.LoginActivity;
import com.zennofen.wk.activity.MyEvaluationActivity;
import com.zennofen.wk.activity.MyOrderListActivity;
import com.zennofen.wk.activity.SetActivity;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.contract.PaymentContract;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.presenter.UserInfoPresenter;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMvpFragment implements PaymentContract.View2 {


    /**
     * ButterKnife fills each field below from the fragment_me layout, so they can only be used
     * after the base class has bound the view.
     */
    @BindView(R.id.my_avatar)
    SimpleDraweeView myAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rel_edit)
    RelativeLayout relEdit;
    @BindView(R.id.rel_info_txt)
    RelativeLayout relInfoTxt;
    @BindView(R.id.rel_avatar)
    RelativeLayout relAvatar;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_campusName)
    TextView tvCampusName;
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.rel_3)
    RelativeLayout rel3;
    @BindView(R.id.rel_4)
    RelativeLayout rel4;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.rel_login)
    RelativeLayout relLogin;
    @BindView(R.id.fl_avatar)
    FrameLayout flAvatar;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.rel_order)
    RelativeLayout relOrder;
    @BindView(R.id.rel_cart)
    RelativeLayout relCart;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_myorder)
    TextView tvMyorder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.liner_bottom)
    LinearLayout liner_bottom;

    /**
     * Not assigned; each host activity gets its own fragment from bindViews.
     */
    private static volatile MeFragment instance = null;

    /**
     * Returns a new fragment object, so view fields and the registered event subscriber belong to
     * the fragment of the current host activity.
     */
    public static MeFragment bindViews() {
        return new MeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * The base class keeps this object as presenter, and this fragment casts it to
     * PaymentContract.Presenter before calling requestUserInfo, so the returned type has to allow
     * that cast.
     */
    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();    }

    /**
     * Registering comes first so that loginEvent can receive posts, and the cached profile is
     * painted before any server reply arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEventBus();
        refreshUserInfo();
        if(UserPrefs.getId(activity) == null) {
            showLoginDialog();
        }
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which is why it can write to the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event){
        // Code 10001 gets the same logged-out placeholder as refreshUserInfo and showData, and any
        // other code requests user info again for the id now cached.
        if(event.getCode() == 10001) {
            ImageLoader2.load(myAvatar, "");
            tvName.setText("点击登录");
            tvCampusName.setText("你好，欢迎来到示例学苑~");
            tvGrade.setText("");
            relEdit.setVisibility(View.GONE);
            ivSex.setImageResource(R.mipmap.ic_sex_woman);
        } else {
            ((PaymentContract.Presenter)presenter).requestUserInfo(UserPrefs.getId(activity));
        }
    }

    /**
     * Paints the header only from values in UserPrefs, so nothing here waits on the network.
     */
    private void refreshUserInfo() {
        // This is hidden in both branches.
        relInfoTxt.setVisibility(View.GONE);
        if (UserPrefs.getId(activity) != null) {
            ImageLoader2.load(myAvatar, UserPrefs.getAvatar(activity));
            tvName.setText(UserPrefs.getUsername(activity));
            tvCampusName.setText(UserPrefs.getCampusName(activity));
            // The grade is cached as an index and turned into display text by
            // FormatUtil.labelForIndex.
            tvGrade.setText(FormatUtil.labelForIndex(UserPrefs.getGrade(activity)));
            relEdit.setVisibility(View.VISIBLE);
            // No sex value is read from the cache here, so showData later chooses the icon from
            // the server's value.
            ivSex.setImageResource(R.mipmap.ic_sex_woman);
            // One-time guide overlay above the bottom bar
            if(UserPrefs.getFirst1(activity)){
                // The status bar takes the bar color while the overlay is up, and onRemoved sets
                // it back to white.
                ImmersionBar.with(activity).statusBarColor(R.color.bar).init();
                com.app.hubert.guide.core.Builder builder = NewbieGuide.with(activity);

                // The guide layout is placed above the highlighted bottom bar (Gravity.TOP) with
                // no offset.
                com.app.hubert.guide.model.HighlightOptions guide = new com.app.hubert.guide.model.HighlightOptions.Builder()
                        .setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.guide_perfect_information, Gravity.TOP, 0))
                        .build();
                com.app.hubert.guide.model.GuidePage agt1Guide = com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(liner_bottom, guide);
                // alwaysShow(true) makes the library show the page whatever it has recorded for
                // the label, so the UserPrefs flag is the only thing that limits it to one
                // showing.
                builder.setLabel("guide1")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                            @Override
                            public void onShowed(com.app.hubert.guide.core.Controller controller) {

                            }

                            @Override
                            public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                            }
                        })
                        .addGuidePage(agt1Guide)
                        .show();

                // The flag is cleared right after show() returns, not when the overlay is
                // dismissed, so closing the app while it is up still counts as shown.
                UserPrefs.setFirst1(activity, false);
            }
        } else {
            // Logged-out branch: the header shows the login prompt and a greeting, and the edit
            // row is hidden.
            ImageLoader2.load(myAvatar, "");
            tvName.setText("点击登录");
            tvCampusName.setText("你好，欢迎来到示例学苑~");
            tvGrade.setText("");
            relEdit.setVisibility(View.GONE);
            ivSex.setImageResource(R.mipmap.ic_sex_woman);
            // One-time guide overlay above the bottom bar
            if(UserPrefs.getFirst2(activity)){
                ImmersionBar.with(activity).statusBarColor(R.color.bar).init();

                com.app.hubert.guide.core.Builder builder = NewbieGuide.with(activity);

                com.app.hubert.guide.model.HighlightOptions guide = new com.app.hubert.guide.model.HighlightOptions.Builder()
                        .setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.guide_login, Gravity.TOP, 0))
                        .build();
                com.app.hubert.guide.model.GuidePage agt1Guide = com.app.hubert.guide.model.GuidePage.newInstance().addHighLightWithOptions(liner_bottom, guide);
                builder.setLabel("guide2")
                        .alwaysShow(true)
                        .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                            @Override
                            public void onShowed(com.app.hubert.guide.core.Controller controller) {

                            }

                            @Override
                            public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                            }
                        })
                        .addGuidePage(agt1Guide)
                        .show();

                UserPrefs.setFirst2(activity, false);
            }
        }
    }
    @Override
    public void onStart() {
        // Runs on every start, so the header refreshes after returning from the edit or login
        // screens; the cached id is passed as it is, null included, and the reply comes back
        // through showData.
        super.onStart();
        ((PaymentContract.Presenter)presenter).requestUserInfo(UserPrefs.getId(activity));
    }
    @OnClick({R.id.rel_avatar, R.id.rel_edit, R.id.rel_order, R.id.rel_cart, R.id.rel_1, R.id.rel_2, R.id.rel_3, R.id.rel_4})
    public void onViewClicked(View view) {
        // The edit, cart and order entries send a logged-out user to LoginActivity first.
        switch (view.getId()) {
            case R.id.rel_avatar:
                // When logged in, tapping the avatar does nothing.
                if (UserPrefs.getId(activity) != null) {
                } else {
                    navigateTo(LoginActivity.class);
                }
                break;
            case R.id.rel_edit:
                if (UserPrefs.getId(activity) == null) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(AlterInfoActivity.class);
                }
                break;
            case R.id.rel_cart:
                if (UserPrefs.getId(activity) == null) {
                    navigateTo(LoginActivity.class);
                }else {
                    navigateTo(CartListActivity.class);
                }
                break;
            case R.id.rel_order:
                if (UserPrefs.getId(activity) == null) {
                    navigateTo(LoginActivity.class);
                }else {
                    navigateTo(MyOrderListActivity.class);
                }
                break;
            // The four menu rows open with no login check.
            case R.id.rel_1:
                navigateTo(MyEvaluationActivity.class);
                break;
            case R.id.rel_2:
                showCallDialog();
                break;
            case R.id.rel_3:
                navigateTo(FeedBackActivity.class);
                break;
            case R.id.rel_4:
                navigateTo(SetActivity.class);
                break;
        }
    }

    /**
     * These View callbacks are left empty, so no loading indicator or toast is shown for requests.
     */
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

    /**
     * The reply must be a UserInfoBean, or the cast throws; a null data part is treated as logged
     * out.
     */
    @Override
    public void showData(Object o) {
        UserInfoBean userInfoBean = (UserInfoBean) o;
        if (userInfoBean.getData() != null) {
            relEdit.setVisibility(View.VISIBLE);
            ImageLoader2.load(myAvatar, userInfoBean.getData().getSmallIcon());
            if (userInfoBean.getData().getSex() == 0) {
                ivSex.setImageResource(R.mipmap.ic_sex_man);
            } else {
                ivSex.setImageResource(R.mipmap.ic_sex_woman);
            }
            // Nickname, account and phone are cached for other screens, while the header shows
            // getUserName.
            UserPrefs.setName(activity, userInfoBean.getData().getNickname());
            UserPrefs.setAccount(activity, userInfoBean.getData().getAccount());
            UserPrefs.setPhone(activity, userInfoBean.getData().getTelephone());
            // A blank user name falls back to a placeholder label.
            if (!StringUtil.isBlank(userInfoBean.getData().getUserName())) {
                tvName.setText(userInfoBean.getData().getUserName());
            } else {
                tvName.setText("姓名");
            }

            // The grade is appended to an empty string for the blank check; when that text is not
            // blank, the grade is cached and shown through labelForIndex.
            if (!StringUtil.isBlank(userInfoBean.getData().getGrade() + "")) {
                UserPrefs.setGrade(activity, userInfoBean.getData().getGrade());
                tvGrade.setText(FormatUtil.labelForIndex(userInfoBean.getData().getGrade()));
            } else {
                tvGrade.setText("年级");
            }

            // A null or empty campus name shows a placeholder; only a non-empty name stores both
            // campus name and id in UserPrefs.
            if (userInfoBean.getData().getCampusName() == null) {
                tvCampusName.setText("校区");
            } else if (!userInfoBean.getData().getCampusName().equals("")) {
                UserPrefs.setCampusName(activity, userInfoBean.getData().getCampusName());
                UserPrefs.setCampusId(activity, userInfoBean.getData().getCampusId());
                tvCampusName.setText(userInfoBean.getData().getCampusName());
            } else {
                tvCampusName.setText("校区");
            }
        } else {
            ImageLoader2.load(myAvatar, "");
            tvName.setText("点击登录");
            tvCampusName.setText("你好，欢迎来到示例学苑~");
            tvGrade.setText("");
            relEdit.setVisibility(View.GONE);
            ivSex.setImageResource(R.mipmap.ic_sex_woman);
        }
    }

    /**
     * These callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showCampuses(Object o) {

    }

    @Override
    public void showAreas(Object o) {

    }

    @Override
    public void showAreasError(Object o) {

    }

    @Override
    public void showVerified(Object o) {

    }

    /**
     * Asks for confirmation before dialing the number in R.string.service_phone; cancel has no
     * listener, so it only closes the dialog.
     */
    public void showCallDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否拨打示例学苑客服电话" + getString(R.string.service_phone))
                .setPositiveButton(getString(R.string.btn_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create().show();
    }
}
