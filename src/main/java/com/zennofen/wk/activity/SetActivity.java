/*
 * Runs the settings screen. onCreate shows the app version and sets the three switches from stored
 * 1/0 preferences, then attaches listeners that write each change back as 1 or 0. The back arrow
 * closes the screen, and the password row opens password change when a user id is stored or the
 * log-in screen when none is. The log-out button goes through the static confirmLogOut with a
 * callback that finishes this screen. confirmLogOut acts only when a user id is stored; after
 * confirmation it clears stored data and posts three EventBus events before running the callback.
 */
package com.zennofen.wk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginEvent2;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 设置页面
 */
public class SetActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.set_switch_wifi)
    SwitchButton wifi;
    @BindView(R.id.set_switch_remind)
    SwitchButton remind;
    @BindView(R.id.set_switch_notice)
    SwitchButton notice;
    @BindView(R.id.login_out)
    Button loginOut;
    @BindView(R.id.rel_pass)
    RelativeLayout relPass;
    @BindView(R.id.set_appversion)
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        bindButterKnife();
        registerEventBus();

        title.setText("设置");
        version.setText("v" + DensityUtil.getVersionName((Context) activity));
        // Only a stored value of exactly 1 shows a switch as on; any other value shows it off.
        if (UserPrefs.getWifiState(activity) == 1) {
            wifi.setCheckedImmediately(true);
        } else {
            wifi.setCheckedImmediately(false);
        }
        if (UserPrefs.getRemind(activity) == 1) {
            remind.setCheckedImmediately(true);
        } else {
            remind.setCheckedImmediately(false);
        }
        if (UserPrefs.getNoticeState(activity) == 1) {
            notice.setCheckedImmediately(true);
        } else {
            notice.setCheckedImmediately(false);
        }
        // The listeners are attached only after the initial states are set, so restoring the
        // stored states above writes nothing back to the preferences.
        wifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserPrefs.setWifiState(activity, 1);
                } else {
                    UserPrefs.setWifiState(activity, 0);
                }
            }
        });
        remind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserPrefs.setRemind(activity, 1);
                } else {
                    UserPrefs.setRemind(activity, 0);
                }
            }
        });
        notice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserPrefs.setNoticeState(activity, 1);
                } else {
                    UserPrefs.setNoticeState(activity, 0);
                }
            }
        });
    }

    /**
     * Runs on the main thread for each posted LoginEvent, such as the one confirmLogOut posts with
     * 10001, and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
    }

    @OnClick({R.id.left_img, R.id.login_out, R.id.rel_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.login_out:
                confirmLogOut(activity, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
                break;
            case R.id.rel_pass:
                // A non-null stored id is taken to mean a user is logged in; confirmLogOut uses
                // the same check.
                if (UserPrefs.getId(activity) != null) {
                    IntentUtil.startActivity(activity, ModPasswordActivity.class);
                } else {
                    IntentUtil.startActivity(activity, LoginActivity.class);
                }
                break;
        }
    }

    /** The log-out of 设置 and of the teacher's 我的: a confirm, then the stored log-in is cleared and {@code done} runs. */
    public static void confirmLogOut(final Activity activity, final Runnable done) {
        // Without a stored id no dialog appears, only a toast, and done does not run, so the
        // calling screen stays open.
        if (UserPrefs.getId(activity) != null) {
            // Choosing 否 passes a null listener, so the dialog just closes and nothing is cleared.
            new AlertDialog
                    .Builder(activity)
                    .setTitle("提示")
                    .setMessage("是否退出登录")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // setFirst runs after clearAll so that its false value remains stored
                            // once everything else is wiped.
                            UserPrefs.clearAll(activity);
                            UserPrefs.setFirst(activity, false);
                            ToastUtils.showToast(activity, "注销成功");
                            // Three separate events go out so that subscribers of each type hear
                            // of the log-out; LoginEvent2 carries false with two null values.
                            EventBus.getDefault().post(new LoginEvent(10001));
                            EventBus.getDefault().post(new LoginOutEvent());
                            EventBus.getDefault().post(new LoginEvent2(false, null, null));
                            // done runs last, so a caller that finishes itself does so only after
                            // the data is cleared and every event has been posted.
                            done.run();
                        }
                    })
                    .setNegativeButton("否", null)
                    .create().show();
        } else {
            ToastUtils.showToast(activity, "还未登录");
        }
    }
}
