/*
 * Runs a login screen that offers password or SMS-code login for a phone number, with the current
 * mode held in codeLoginMode. Clicks go through onViewClicked. Each login path checks the fields,
 * shows a loading text and hands a parameter map to the presenter. The presenter reports back
 * through showData or showLogin, which stores the returned token, a user id taken from it and the
 * bind state in UserPrefs, posts two login events and closes the screen. The caller's isTeacher
 * extra is saved as the login type only on that success path.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.alipay.Base64Codec;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginEvent2;
import com.zennofen.wk.contract.SearchContract;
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
 * 登录/注册
 */
public class LoginActivity extends BaseMvpActivity implements SearchContract.View2 {

    @BindView(R.id.tv_line)
    View tvLine;
    @BindView(R.id.rel_agreement)
    LinearLayout relAgreement;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_region)
    ImageView ivRegion;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_showhide)
    ImageView ivPasswordShowhide;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.relPass)
    RelativeLayout relPass;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_sendCode)
    Button btnSendCode;
    @BindView(R.id.relCode)
    RelativeLayout relCode;
    @BindView(R.id.tv_code_pass)
    TextView tvCodePass;
    @BindView(R.id.tv_code_pass2)
    TextView tvCodePass2;

    /**
     * Whether the password field shows plain text; only the eye icon toggle flips it, so the icon
     * and the transformation stay in step.
     */
    private boolean passwordVisible = false;
    /**
     * Chooses which login method btn_login runs and which input row is visible; starts false (the
     * password row) and is flipped by tv_code_pass2.
     */
    private boolean codeLoginMode = false;
    private CountdownButtonTimer sendCodeTimer;
    public LoginActivity() {
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The labels start in password mode to match codeLoginMode being false; the toggle branch
        // later swaps these same two texts.
        tvCodePass.setText("账号密码登录");
        tvCodePass2.setText("验证码登录");
        codeLoginMode = false;
        // Built once, so every send-code tap restarts the same countdown bound to the send button;
        // 30000 and 1000 are passed as given.
        sendCodeTimer = new CountdownButtonTimer(btnSendCode, 30000, 1000);

    }

    @OnClick({R.id.btn_login, R.id.tv_right, R.id.iv_back, R.id.tv_code_pass2, R.id.tv_forget, R.id.rel_agreement, R.id.btn_sendCode, R.id.iv_password_showhide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登陆
                // The mode picks the request: code mode sends account and code, password mode
                // sends account and password.
                if (codeLoginMode){
                    loginWithCode();
                }else {
                    loginWithPassword();
                }
                break;
            case R.id.tv_right:
                // Registration replaces this screen, so going back from there does not return to
                // login.
                navigateTo(RegistActivity.class);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            // The visible row, both labels and the flag change together; if any one were skipped,
            // the row on screen would not match what btn_login validates.
            case R.id.tv_code_pass2://登陆验证切换
                if (codeLoginMode){
                    relCode.setVisibility(View.GONE);
                    relPass.setVisibility(View.VISIBLE);
                    tvCodePass.setText("账号密码登录");
                    tvCodePass2.setText("验证码登录");
                    codeLoginMode = false;
                }else {
                    relCode.setVisibility(View.VISIBLE);
                    relPass.setVisibility(View.GONE);
                    tvCodePass.setText("验证码登录");
                    tvCodePass2.setText("账号密码登录");
                    codeLoginMode = true;
                }

                break;

            //服务协议
            case R.id.rel_agreement:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "服务协议");
                // The protocol address goes through RetrofitClient.serverUrl before it is handed
                // to the page screen as "url".
                bundle1.putString("url", RetrofitClient.serverUrl("http://www.sample-school.example/uapi/protocol.html"));
                navigateWithBundle(ImageTextActivity.class,bundle1);
                break;
            //发送验证码
            case R.id.btn_sendCode:
                // Uses the same three phone checks as the login methods: raw text not empty,
                // trimmed length exactly 11, then the MatcherUtil pattern. For example, "   "
                // passes the empty check but fails at length 0.
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    showShortToast("手机号不能为空");
                    return;
                }
                if (etUserName.getText().toString().trim().length() != 11) {
                    showShortToast("请输入11位手机号码");
                    return;
                }

                if (!MatcherUtil.isPhoneNumber(etUserName.getText().toString().trim())) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                showLoadingText("发送验证码");
                // The countdown starts before the request is sent. The request gets the raw,
                // untrimmed phone text plus the current epoch millis as a decimal string passed
                // through DesCipher.encryptString.
                sendCodeTimer.start();
                ((SearchContract.Presenter) presenter).requestAlternateSearch(etUserName.getText().toString(),DesCipher.encryptString(System.currentTimeMillis() + ""));
                break;
            //密码保护显示
            case R.id.iv_password_showhide:
                // Each tap switches between PasswordTransformationMethod (masked) and
                // HideReturnsTransformationMethod (plain) and changes the eye icon to match.
                if (passwordVisible) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordShowhide.setImageResource(R.mipmap.eye01);
                    passwordVisible = false;
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordShowhide.setImageResource(R.mipmap.eye02);
                    passwordVisible = true;
                }
                break;
            case  R.id.tv_forget:
                navigateTo(ForgetActivity.class);
                break;
        }
    }

    /**
     * 验证码输入登陆
     */
    private void loginWithCode() {
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showShortToast("手机号不能为空");
            return;
        }
        if (etUserName.getText().toString().trim().length() != 11) {
            showShortToast("请输入11位手机号码");
            return;
        }

        if (!MatcherUtil.isPhoneNumber(etUserName.getText().toString().trim())) {
            showShortToast("请输入正确的手机号");
            return;
        }
        // The code must be exactly 6 characters after trimming; only the length is checked here.
        if (etCode.getText().toString().trim().length() != 6) {
            showShortToast("请输入六位验证码");
            return;
        }
        // The keyboard is hidden before the loading text appears, so it does not cover the
        // progress display.
        HideKeyBoardUtil.hideSoftKeyboard(activity);
        showLoadingText("登录中...");
        // Values are trimmed and sent through requestAlternateSearchWithParams under the keys
        // "account" and "code".
        Map<String, String> params = new HashMap<>();
        params.put("account", etUserName.getText().toString().trim());
        params.put("code", etCode.getText().toString().trim());
        ((SearchContract.Presenter) presenter).requestAlternateSearchWithParams(params);
    }

    /**
     * 密码登陆
     */
    private void loginWithPassword() {
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            showShortToast("手机号不能为空");
            return;
        }


        if (etUserName.getText().toString().trim().length() != 11) {
            showShortToast("请输入11位手机号码");
            return;
        }

        if (!MatcherUtil.isPhoneNumber(etUserName.getText().toString().trim())) {
            showShortToast("请输入正确的手机号");
            return;
        }



        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showShortToast("密码不能为空");
            return;
        }
        HideKeyBoardUtil.hideSoftKeyboard(activity);
        showLoadingText("登录中...");
        // Account and password go untrimmed through requestSearchWithParams, so any spaces typed
        // in the password are kept.
        Map<String, String> params = new HashMap<>();
        params.put("account", etUserName.getText().toString());
        params.put("password", etPassword.getText().toString());
        ((SearchContract.Presenter) presenter).requestSearchWithParams(params);
    }




    @Override
    public void showData(Object data) {
        // Both result callbacks share one handler, so anything arriving through showData is
        // treated as a login result and cast to BaseBean.
        showLogin(data);
    }

    @Override
    public void showLogin(Object data) {
        BaseBean base = (BaseBean)data;
        // The old-user flag is recorded even when no usable token follows.
        if (base.getData().isOldUser()){
            showLongToast2("密码初始化123456,可在设置中修改");
            UserPrefs.setOldUser(activity,true);
        }
        // A null or empty token falls through both empty branches: nothing is stored, no event is
        // posted and the screen stays open.
        if (base.getData().getToken()==null){

        }else if (base.getData().getToken().equals("")){

        }else {
            UserPrefs.setId(activity, base.getData().getToken());
            // The login type comes from the "isTeacher" extra and is false when the screen was
            // opened without it.
            UserPrefs.setLoginType(activity, getIntent().getBooleanExtra("isTeacher", false));
            //拼装成新的token
            String latter = base.getData().getToken().substring(base.getData().getToken().length()-5);
            String last = latter+ base.getData().getToken().substring(0,base.getData().getToken().length()-5);
            String[] split = new String(Base64Codec.decode(last)).split("#");
            UserPrefs.setUserId(activity,split[0]);
            // Status 0 leaves the stored bind state as it was; any other value overwrites it.
            if (base.getData().getStatus()==0){

            }else {
                UserPrefs.setBindState(activity, base.getData().getStatus());
            }
            // The events are posted only after every pref is written, so subscribers that read
            // UserPrefs see the new id; LoginEvent2 carries the name and avatar read back from
            // UserPrefs.
            eventBus.post(new LoginEvent());
            eventBus.post(new LoginEvent2(true, UserPrefs.getName(activity), UserPrefs.getAvatar(activity)));
            showShortToast("登录成功");
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // showLoading and onRequestEnd do nothing; the loading text comes from showLoadingText in
        // the click paths and is cleared here.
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
        // This uses ToastUtils.show rather than the base class's short-toast helper.
        ToastUtils.show(activity, message);
    }
}
