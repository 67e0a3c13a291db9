/*
 * Lets a user reset a password by phone. Tapping the code button checks the number, disables the
 * button and requests a verification code; a 60-second timer then keeps the button disabled.
 * Tapping modify validates the three fields and posts phone, code and new password. Both requests
 * go through the shared scheduler transformer and a ProgressSubscriber whose callback parses the
 * JSON body and treats a "code" of "10000" as success. A successful reset passes phone and
 * password to LoginActivity in a Bundle and finishes this screen.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.AccountApi;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DesCipher;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MatcherUtil;
import com.zennofen.wk.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;
    @BindView(R.id.forget_show_hide_password)
    ImageView showHide;
    @BindView(R.id.forget_phone_number)
    EditText phone;
    @BindView(R.id.clear_phone)
    ImageView clear;
    @BindView(R.id.forget_verification_code)
    EditText code;
    @BindView(R.id.forget_get_verification_code)
    Button getVerificationCode;
    @BindView(R.id.forget_password)
    EditText password;
    @BindView(R.id.forget_modify)
    Button modify;
    /**
     * Holds the toggle state: true after a toggle set plain text and the eye02 icon, false after
     * one set the masked text and eye01.
     */
    private boolean passwordVisible = false;
    // 60-second countdown before another verification code can be requested
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // The value l is the remaining milliseconds, and integer division drops the fraction,
            // so 59400 ms shows 59.
            getVerificationCode.setText("获取验证码(" + l / 1000 + ")");
        }

        @Override
        public void onFinish() {
            getVerificationCode.setEnabled(true);
            getVerificationCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        // The binding must follow setContentView, because the bound views are looked up in the
        // inflated layout; before this line the @BindView fields are null.
        bindButterKnife();
    }

    private void modifyPassword() {
        // The values are read as raw text from the fields; onClick has already checked them before
        // calling this method.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("password", password.getText().toString());
        paramMap.put("telephone", phone.getText().toString());
        paramMap.put("code", code.getText().toString());
        Observable<ResponseBody> flowable =
                AccountApi.resetPassword(
                        paramMap).compose(getSchedulerTransformer());
        // Unlike sendVerificationCode, this subscriber is also given progressDialogFragment.
        flowable.subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialogFragment(progressDialogFragment).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object result) {
                ResponseBody body = (ResponseBody) result;
                try {
                    JSONObject jsonObject = new JSONObject(body.string());
                    // This local String shadows the code EditText field, so inside this callback
                    // code means the server's result code.
                    String code = jsonObject.getString("code");
                    if (code.equals("10000")) {
                        ToastUtils.show(activity, "修改成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("telephone", phone.getText().toString());
                        bundle.putString("password", password.getText().toString());
                        // The login screen always receives isTeacher as false from this flow.
                        bundle.putBoolean("isTeacher", false);
                        IntentUtil.startActivity(activity, LoginActivity.class, bundle);
                        finish();
                    } else ToastUtils.show(activity, jsonObject.getString("message"));
                    // This runs after either branch, but not if body.string() or getString throws,
                    // since the catch blocks only print the stack trace.
                    dismissLoading();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).build());
    }

    private void sendVerificationCode() {
        // The current time in milliseconds is turned into a decimal string and encrypted with
        // DesCipher, then sent together with the phone number.
        Observable<ResponseBody> flowable = AccountApi.requestVerificationCode(phone.getText().toString(), DesCipher.encryptString(System.currentTimeMillis() + "")).compose(getSchedulerTransformer());
        flowable.subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object result) {
                ResponseBody body = (ResponseBody) result;
                try {
                    JSONObject jsonObject = new JSONObject(body.string());
                    String code = jsonObject.getString("code");
                    if (!code.equals("10000")) {
                        ToastUtils.show(activity, jsonObject.getString("message"));
                        // On failure no countdown starts, so the button is enabled again at once
                        // for a retry.
                        getVerificationCode.setEnabled(true);
                    } else {
                        ToastUtils.show(activity, jsonObject.getString("message"));
                        // On success the button stays disabled until the countdown's onFinish.
                        countDownTimer.start();
                    }
                    dismissLoading();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).build());
    }

    @OnClick({R.id.clear_phone, R.id.forget_get_verification_code, R.id.forget_modify, R
            .id.forget_show_hide_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_show_hide_password:
                // Each tap flips the state and swaps both the icon and the transformation, so the
                // two always match.
                if (passwordVisible) {
                    showHide.setImageResource(R.mipmap.eye01);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = false;
                } else {
                    showHide.setImageResource(R.mipmap.eye02);
                    // HideReturnsTransformationMethod shows the password as plain text.
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = true;
                }
                break;
            case R.id.forget_get_verification_code:
                if (MatcherUtil.isPhoneNumber(phone.getText().toString())) {
                    showLoading("正在获取验证码...");
                    // The button is disabled before the request so repeated taps cannot send
                    // duplicate requests while one is pending.
                    getVerificationCode.setEnabled(false);
                    sendVerificationCode();
                } else ToastUtils.show(activity, "请输入正确的手机号");
                break;
            case R.id.forget_modify:
                String phoneNumber = phone.getText().toString();
                // Checks run in order and only the first failure shows a toast: empty fields
                // first, then phone format, then length. A password "12345" (length 5) fails the
                // final check.
                if (TextUtils.isEmpty(phoneNumber))
                    ToastUtils.show(activity, "手机号不能为空");
                else if (TextUtils.isEmpty(code.getText().toString()))
                    ToastUtils.show(activity, "验证码不能为空");
                else if (TextUtils.isEmpty(password.getText().toString()))
                    ToastUtils.show(activity, "密码不能为空");
                else if (!MatcherUtil.isPhoneNumber(phoneNumber))
                    ToastUtils.show(activity, "请输入正确的手机号");
                else if (password.getText().toString().length() < 6)
                    ToastUtils.show(activity, "密码太短");
                else {
                    showLoading("请求中...");
                    modifyPassword();
                }
                break;
            case R.id.clear_phone:
                // Only the phone field is cleared; code and password keep their text.
                phone.setText("");
                break;
        }
    }
}
