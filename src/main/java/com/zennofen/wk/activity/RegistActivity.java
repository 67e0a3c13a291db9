/*
 * Runs sign-up in several steps. The code button checks the phone, starts a 30-second countdown on
 * itself and asks the presenter for an SMS code. Other taps toggle password visibility and the
 * agreement check. regist validates every field before sending account, code and password through
 * presenter.requestByFilters. The presenter answers through the SearchContract.View2 callbacks:
 * showData stores the returned token and user id in UserPrefs, posts a LoginEvent and closes the
 * screen. A failed check only shows a toast and sends nothing.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.alipay.Base64Codec;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.contract.SearchContract;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.presenter.LoginPresenter;
import com.zennofen.wk.util.CountdownButtonTimer;
import com.zennofen.wk.util.DesCipher;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.MatcherUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册: phone, SMS code and password. The server answers a registration as it answers a log-in,
 * so a new account is signed in at once.
 */
public class RegistActivity extends BaseMvpActivity<SearchContract.Presenter> implements SearchContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.tv_line)
    View tvLine;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_sendCode)
    Button btnSendCode;
    @BindView(R.id.relCode)
    RelativeLayout relCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_showhide)
    ImageView ivPasswordShowhide;
    @BindView(R.id.relPass)
    RelativeLayout relPass;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tv_check_text)
    TextView tvCheckText;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.rel_check)
    RelativeLayout relCheck;
    @BindView(R.id.btnRegist)
    Button btnRegist;

    /**
     * Tracks which transformation the password field currently uses; the first tap on the eye icon
     * shows the password.
     */
    private boolean passwordVisible = false;
    /**
     * The 服务协议 consent: regist refuses to send until a tap on ivCheck sets this to true.
     */
    private boolean agreed = false;
    private CountdownButtonTimer sendCodeTimer;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 30000 ms in 1000 ms steps, so the countdown on the send-code button has 30 ticks.
        sendCodeTimer = new CountdownButtonTimer(btnSendCode, 30000, 1000);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.btn_sendCode, R.id.iv_password_showhide, R.id.ivCheck, R.id.tv_agreement, R.id.btnRegist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opening log-in also closes this screen, so Back does not return to sign-up.
                navigateTo(LoginActivity.class);
                finish();
                break;
            case R.id.btn_sendCode:
                if (!checkPhone()) {
                    return;
                }
                showLoadingText("发送验证码");
                // The countdown starts as the request is sent, not when it succeeds.
                sendCodeTimer.start();
                // The request carries the trimmed phone and the current time in milliseconds,
                // enciphered by DesCipher.
                presenter.requestSearch(etUserName.getText().toString().trim(), DesCipher.encryptString(System.currentTimeMillis() + ""));
                break;
            case R.id.iv_password_showhide:
                if (passwordVisible) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordShowhide.setImageResource(R.mipmap.eye01);
                    passwordVisible = false;
                } else {
                    // HideReturnsTransformationMethod shows the characters as typed;
                    // PasswordTransformationMethod masks them.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordShowhide.setImageResource(R.mipmap.eye02);
                    passwordVisible = true;
                }
                break;
            case R.id.ivCheck:
                agreed = !agreed;
                ivCheck.setImageResource(agreed ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                // The agreement opens in ImageTextActivity, which reads exactly these two extras.
                bundle.putString("url", RetrofitClient.serverUrl("http://www.sample-school.example/uapi/protocol.html"));
                navigateWithBundle(ImageTextActivity.class, bundle);
                break;
            case R.id.btnRegist:
                regist();
                break;
        }
    }

    /**
     * Checks run in order: not empty, exactly 11 characters after trimming, then MatcherUtil's
     * phone pattern. The first failure shows its toast and returns false; for example, a 10-digit
     * entry gets 请输入11位手机号码.
     */
    private boolean checkPhone() {
        // The empty test uses the untrimmed text, so input of blanks alone passes it and fails the
        // length check instead.
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showShortToast("手机号不能为空");
            return false;
        }
        if (etUserName.getText().toString().trim().length() != 11) {
            showShortToast("请输入11位手机号码");
            return false;
        }
        if (!MatcherUtil.isPhoneNumber(etUserName.getText().toString().trim())) {
            showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void regist() {
        if (!checkPhone()) {
            return;
        }
        // The code must be exactly six characters after trimming; its characters are not checked
        // here.
        if (etCode.getText().toString().trim().length() != 6) {
            showShortToast("请输入六位验证码");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showShortToast("密码不能为空");
            return;
        }
        // The password is not trimmed, so spaces count toward the six-character minimum and are
        // sent as typed.
        if (etPassword.getText().toString().length() < 6) {
            showShortToast("密码太短");
            return;
        }
        if (!agreed) {
            showShortToast("请先同意服务协议");
            return;
        }
        HideKeyBoardUtil.hideSoftKeyboard(activity);
        showLoadingText("注册中...");
        Map<String, String> params = new HashMap<>();
        params.put("account", etUserName.getText().toString().trim());
        params.put("code", etCode.getText().toString().trim());
        params.put("password", etPassword.getText().toString());
        presenter.requestByFilters(params);
    }

    /**
     * The registration answer holds the new session, stored as LoginActivity stores a log-in.
     */
    @Override
    public void showData(Object data) {
        // The answer is cast to BaseBean; a null or empty token returns here without storing
        // anything or closing.
        BaseBean base = (BaseBean) data;
        String token = base.getData().getToken();
        if (token == null || token.equals("")) {
            return;
        }
        UserPrefs.setId(activity, token);
        // Needs a token of at least five characters. Its last five characters move to the front,
        // so "abcdefgh" becomes "defghabc". That text is Base64-decoded, and the part before the
        // first "#" is stored as the user id.
        String last = token.substring(token.length() - 5) + token.substring(0, token.length() - 5);
        UserPrefs.setUserId(activity, new String(Base64Codec.decode(last)).split("#")[0]);
        // A status of 0 leaves the stored bind state unchanged.
        if (base.getData().getStatus() != 0) {
            UserPrefs.setBindState(activity, base.getData().getStatus());
        }
        // Posted before finish, so LoginEvent subscribers can react to the new session.
        eventBus.post(new LoginEvent());
        showShortToast("注册成功");
        finish();
    }

    @Override
    public void showLogin(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showToast(String toast) {
        showShortToast(toast);
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String message) {
        ToastUtils.show(activity, message);
    }
}
