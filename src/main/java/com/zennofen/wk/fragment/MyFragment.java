/*
 * Shows the user's profile tab: avatar, name, a cart count badge and entries that open other
 * screens. The login state is read from UserPrefs when the view is created, and LoginEvent2 events
 * delivered on the main thread update it afterwards. Each onStart fetches the profile through
 * sessionStore, shows it and writes it back to UserPrefs. Most entries check for a stored user id
 * and open LoginActivity when there is none. SetActivity is opened for a result, and an OK result
 * resets the header to its logged-out look.
 */
package com.zennofen.wk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.FeedBackActivity;
import com.zennofen.wk.activity.LoginActivity;
import com.zennofen.wk.activity.MainActivity;
import com.zennofen.wk.activity.ModPasswordActivity;
import com.zennofen.wk.activity.MyAccountActivity;
import com.zennofen.wk.activity.MyOrderActivity;
import com.zennofen.wk.activity.MyOrderListActivity;
import com.zennofen.wk.activity.SetActivity;
import com.zennofen.wk.activity.UserInfoActivity;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginEvent2;
import com.zennofen.wk.image.ImageLoader2;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的fragment
 */

public class MyFragment extends BaseFragment {

    /**
     * Lazily created shared instance; volatile so the double-checked lock in getInstance never
     * hands out a partly built fragment to another thread.
     */
    private static volatile MyFragment instance = null;
    public static final String USER_INFO_KEY = "userinfo";
    /**
     * Request code passed to startActivityForResult for SetActivity and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_SET = 1;


    /**
     * The check outside the lock skips locking once the instance exists, and the check inside
     * stops two threads that both saw null from each creating a fragment; every later call returns
     * the same object.
     */
    public static MyFragment getInstance() {
        if (instance == null) {
            synchronized (MyFragment.class) {
                if (instance == null) {
                    instance = new MyFragment();
                }
            }
        }
        return instance;
    }

    /**
     * ButterKnife-bound views from fragment_my; these are null until onCreateView has bound them,
     * so the callbacks below depend on the view existing.
     */
    @BindView(R.id.my_avatar)
    SimpleDraweeView avatar;
    @BindView(R.id.my_name)
    TextView name;
    @BindView(R.id.my_message)
    TextView myMessage;
    @BindView(R.id.my_user_info)
    TextView userInfo;
    @BindView(R.id.user_func)
    LinearLayout func;
    @BindView(R.id.my_cart)
    TextView cart;
    @BindView(R.id.my_cart_num)
    TextView myCartNum;
    @BindView(R.id.my_account)
    TextView myAccount;
    @BindView(R.id.my_feedback)
    TextView feedback;
    @BindView(R.id.my_order)
    TextView myOrder;
    @BindView(R.id.my_set)
    TextView set;
    @BindView(R.id.my_mod_psw)
    TextView modPsw;
    @BindView(R.id.my_login_out)
    TextView loginOut;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        bindViews(view);
        // Registered after binding so receiverLoginEvent always finds its views set.
        registerEventBus();
        // A true login type counts as logged in: the func layout is hidden and the stored avatar
        // and name are shown; otherwise func is shown and name and avatar keep their layout
        // defaults.
        if (UserPrefs.getLoginType(activity)) {
            func.setVisibility(View.GONE);
            ImageLoader2.load(avatar, UserPrefs.getAvatar(activity));
            name.setText(UserPrefs.getName(activity));
        } else {
            func.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Delivered on the main thread because it changes views; it follows the same branch as
     * onCreateView but takes name and avatar from the event instead of UserPrefs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginEvent2 event) {
        if (event.isLogin()) {
            func.setVisibility(View.GONE);
            name.setText(event.getUserName());
            ImageLoader2.load(avatar, event.getAvatar());
        } else {
            func.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from another screen refetches and redraws the profile.
        loadUserInfo();
    }

    private void loadUserInfo() {

        // The request runs through ioToMainTransformer, so onResult can touch views;
        // ProgressSubscriber passes the result as Object, which is cast to UserInfoBean.
        sessionStore.getUserInfo(UserPrefs.getId(activity))
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber(activity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        UserInfoBean userInfoBean = (UserInfoBean) object;
                        MLog.logJson(userInfoBean.toString());
                        // A null user name leaves the current text in place, but that null is
                        // still written to UserPrefs below.
                        if (userInfoBean.getData().getUserName() == null) {
                        } else {
                            name.setText(userInfoBean.getData().getUserName());
                        }
                        ImageLoader2.load(avatar, userInfoBean.getData().getMidIcon());
                        // Overwrites the stored fields that onCreateView and the click checks
                        // read.
                        UserPrefs.setUsername(activity, userInfoBean.getData().getUserName());
                        UserPrefs.setAccount(activity, userInfoBean.getData().getAccount());
                        UserPrefs.setPhone(activity, userInfoBean.getData().getTelephone());
                        UserPrefs.setGrade(activity, userInfoBean.getData().getGrade());
                    }
                }));
    }

    /**
     * Shows or hides the cart badge on a fragment show or hide, where onResume does not fire. With
     * a stored id and a cart count of 3 the badge shows "3"; a count of 0 or no stored id hides
     * it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (UserPrefs.getId(activity) == null) {
            myCartNum.setVisibility(View.GONE);
        } else {
            myCartNum.setVisibility(View.VISIBLE);
            if (UserPrefs.getCartNum(activity) == 0) {
                myCartNum.setVisibility(View.GONE);
            } else {
                myCartNum.setVisibility(View.VISIBLE);
            }
        }
        // The text is set even while hidden, so the badge holds the current count if it is shown
        // later.
        myCartNum.setText(UserPrefs.getCartNum(activity) + "");
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Same badge rule as onHiddenChanged, applied each time the fragment resumes.
        if (UserPrefs.getId(activity) == null) {
            myCartNum.setVisibility(View.GONE);
        } else {
            myCartNum.setVisibility(View.VISIBLE);
            if (UserPrefs.getCartNum(activity) == 0) {
                myCartNum.setVisibility(View.GONE);
            } else {
                myCartNum.setVisibility(View.VISIBLE);
            }
        }
        myCartNum.setText(UserPrefs.getCartNum(activity) + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity ctx = activity;

        // Cancelled or failed results are ignored, so only an OK return resets the header.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SET:
                // Puts back the logged-out placeholder name and default avatar; the func layout's
                // visibility is not changed here.
                name.setText("请登录");
                ImageLoader2.loadResource(avatar, R.mipmap.default_avatar);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginEvent event) {
    }

    /**
     * One handler for all listed ids; my_cart and unknown ids do nothing.
     */
    @OnClick({R.id.my_avatar, R.id.my_user_info, R.id.my_account, R.id.my_cart,
            R.id.my_name, R.id.my_message, R.id.my_order, R.id.my_feedback, R.id.my_set, R.id.my_mod_psw, R.id.my_login_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_account:
                // Login gate: with no stored id the user goes to LoginActivity instead; user info,
                // order and password change follow the same pattern.
                if (UserPrefs.getId(activity) == null) {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                } else {
                    IntentUtil.startActivity(activity, MyAccountActivity.class);
                }
                break;
            case R.id.my_user_info:
                if (UserPrefs.getId(activity) == null) {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                } else {
                    IntentUtil.startActivity(activity, UserInfoActivity.class);
                }
                break;
            case R.id.my_cart:
                break;
            case R.id.my_feedback:
                // Feedback opens without any login check.
                navigateTo(FeedBackActivity.class);
                break;
            case R.id.my_order:
                if (UserPrefs.getId(activity) == null) {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                } else {
                    IntentUtil.startActivity(activity, MyOrderActivity.class);
                }
                break;
            case R.id.my_mod_psw:
                if (UserPrefs.getId(activity) == null) {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                } else {
                    IntentUtil.startActivity(activity, ModPasswordActivity.class);
                }
                break;
            case R.id.my_set:
                // Started for a result so that onActivityResult receives REQUEST_SET.
                Intent intent = new Intent(activity, SetActivity.class);
                startActivityForResult(intent, REQUEST_SET);
                break;
            case R.id.my_name:
            case R.id.my_avatar:
                // With no stored id, tapping name or avatar opens MainActivity; with an id the tap
                // does nothing.
                if (UserPrefs.getId(activity) == null) {
                    IntentUtil.startActivity(activity, MainActivity.class);
                } else {
                }
                break;
            case R.id.my_login_out:
                // As SetActivity's login_out; the tab stays where it is.
                SetActivity.confirmLogOut(activity, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            case R.id.my_message:
                // Opens MyOrderListActivity without a login check.
                IntentUtil.startActivity(activity, MyOrderListActivity.class);
                break;
            default:
                break;

        }
    }


}
