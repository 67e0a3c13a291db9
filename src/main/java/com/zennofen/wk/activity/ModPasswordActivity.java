/*
 * Changes the signed-in user's password, then signs in again with the new one. onClick checks the
 * form locally, and only when every check passes does it show the loading dialog and call
 * submitPasswordChange. That method sends the old and new passwords under the stored id. On a
 * success code, resetSession sends the stored account with the new password, saves the returned
 * token and the user id taken from it, posts a LoginEvent and closes the screen. Both requests
 * read the EditText fields at the time they run, so the fields must still hold the confirmed
 * values.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.alipay.Base64Codec;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ModPasswordActivity extends BaseActivity {

    @BindView(R.id.mod_old_password)
    EditText oldPassword;
    @BindView(R.id.mod_new_password)
    EditText newPassword;
    @BindView(R.id.mod_confirm_password)
    EditText confirmPassword;
    @BindView(R.id.mod_password_btn)
    Button btnMod;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_img)
    ImageView leftImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_password);
        bindButterKnife();
        title.setText("修改密码");
    }

    private void submitPasswordChange() {
        Map<String, String> map = new HashMap<>();
        map.put("password", oldPassword.getText().toString());
        map.put("newPwd", newPassword.getText().toString());
        Observable observable = apiService.changePassword(UserPrefs.getId(activity), map).compose(getSchedulerTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(activity);
        // Passing progressDialog ties the dialog opened by showLoading to this request.
        // resetSession builds its subscriber without it.
        ProgressSubscriber subscriber = builder.setProgressDialog(progressDialog).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                ResponseBody responseBody = (ResponseBody) object;
                try {
                    // An OkHttp body can be read only once, so the text is parsed straight away
                    // and not read again.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    MLog.logJson(jsonObject.toString());
                    // Only code "10000" counts as success and leads on to resetSession. Any other
                    // code, "10003" included, only shows the server's message. A read or JSON
                    // error is just printed, and the user sees no toast.
                    if (jsonObject.getString("code").equals("10000")) {
                        ToastUtils.show(activity, "修改密码成功");
                        resetSession();
                    } else if (jsonObject.getString("code").equals("10003")) {
                        ToastUtils.show(activity, jsonObject.getString("message"));
                    } else {
                        ToastUtils.show(activity, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).build();
        observable.subscribe(subscriber);
    }

    private void resetSession() {
        Map<String, String> map = new HashMap<>();
        map.put("account", UserPrefs.getAccount(activity));
        // The password is read from the field again. onClick has already checked that it matches
        // the confirmation and has at least six characters.
        map.put("password", newPassword.getText().toString());
        Observable observable = apiService.resetPassword(map).compose(getSchedulerTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(activity);
        ProgressSubscriber subscriber = builder.setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                BaseBean baseBean = (BaseBean) object;
                // A null or empty token leaves the stored session unchanged and keeps this screen
                // open.
                if (baseBean.getData().getToken() == null) {

                } else if (baseBean.getData().getToken().equals("")) {

                } else {
                    // The whole token is stored as the id that later apiService calls take from
                    // UserPrefs.getId.
                    UserPrefs.setId(activity, baseBean.getData().getToken());
                    // The token's last five characters are moved to the front before decoding;
                    // the first '#'-separated part of the result is the user id.
                    String s = baseBean.getData().getToken().substring(baseBean.getData().getToken().length() - 5) + baseBean.getData().getToken().substring(0, baseBean.getData().getToken().length() - 5);
                    // The token needs at least five characters. For "abcdefgh", s is "defgh" +
                    // "abc" = "defghabc", and that string is what gets decoded.
                    String account = new String(Base64Codec.decode(s));
                    String[] strs = account.split("#");
                    // If the decoded text has no '#', strs[0] is the whole string.
                    UserPrefs.setUserId(activity, strs[0]);
                    // A status of 0 keeps the stored bind state as it was; any other value
                    // replaces it.
                    if (baseBean.getData().getStatus() == 0) {

                    } else {
                        UserPrefs.setBindState(activity, baseBean.getData().getStatus());
                    }
                    postLoginEvent();
                    finish();
                }

            }
        }).build();
        observable.subscribe(subscriber);
    }


    /**
     * Tells the other screens that the session was renewed, as LoginActivity does after a log-in.
     */
    private void postLoginEvent() {
        eventBus.post(new LoginEvent());
    }

    @OnClick({R.id.left_img, R.id.mod_password_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.mod_password_btn:
                // The checks run in order and the first one that fails shows its message and
                // stops, so the user sees only one problem at a time.
                if (TextUtils.isEmpty(oldPassword.getText().toString())) {
                    ToastUtils.show(activity, "当前密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(newPassword.getText().toString())) {
                    ToastUtils.show(activity, "新密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword.getText().toString())) {
                    ToastUtils.show(activity, "确认密码不能为空");
                    return;
                }
                if (!newPassword.getText().toString().equals(confirmPassword.getText().toString())) {
                    ToastUtils.show(activity, "确认密码不一致");
                    return;
                }
                // The length is counted in characters, so "12345" is refused and "123456" passes.
                if (newPassword.getText().toString().length()<6) {
                    ToastUtils.show(activity, "密码太短");
                    return;
                }
                // The loading dialog is shown only after every check has passed.
                showLoading("修改中...");
                submitPasswordChange();
                break;
        }
    }
}
