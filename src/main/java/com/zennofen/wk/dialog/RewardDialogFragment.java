/*
 * Shows a bottom-anchored tipping dialog for one course, where the user picks an amount (four
 * preset buttons or a free-entry field) and a payment channel, then sends the tip. The listeners
 * set up in onCreateDialog write two shared fields: amount, the yuan value as text, and payMode, 1
 * for Alipay, 2 for WeChat and 3 for the wallet. The pay button checks amount and then dispatches
 * on payMode. Alipay asks the server for a signed order string and runs the Alipay SDK on a worker
 * thread, which posts its result to handler. WeChat asks for prepay fields and hands them to the
 * WeChat API. Wallet asks for confirmation, then charges on the server. The pay paths use
 * hostActivity, progressDialog and courseId, which are only set once onStart has run.
 */
package com.zennofen.wk.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.WXPayBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.alipay.PayResult;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * The arguments Bundle must be set and should hold "courseId", because onStart reads it through
 * getArguments() with no null check.
 */
public class RewardDialogFragment extends DialogFragment {

    @BindView(R.id.reward_rg_paymode)
    RadioGroup rgPaymode;
    @BindView(R.id.reward_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.reward_wx)
    RadioButton rbWx;
    @BindView(R.id.reward_wallet)
    RadioButton rbWallet;
    @BindView(R.id.reward_pay)
    TextView pay;
    @BindView(R.id.reward_rb_1)
    RadioButton rb1;
    @BindView(R.id.reward_rb_2)
    RadioButton rb2;
    @BindView(R.id.reward_rb_3)
    RadioButton rb3;
    @BindView(R.id.reward_rb_4)
    RadioButton rb4;
    @BindView(R.id.reward_other_money)
    EditText otherMoney;
    @BindView(R.id.reward_rg)
    RadioGroup rg;
    /**
     * Set to the latest fragment whose onStart ran; nothing in this class resets it to null.
     */
    public static RewardDialogFragment instance = null;

    /**
     * Written only by the rgPaymode listener; until that group changes, the value 1 sends the pay
     * click down the Alipay path.
     */
    private int payMode = 1;
    /**
     * Yuan as typed text, read by the pay click and by rewardParams; the initial "1" equals the
     * first preset's value.
     */
    private String amount = "1";
    /**
     * Rebuilt in each onStart; shown before the Alipay and WeChat requests, and closed in their
     * result callbacks.
     */
    private ProgressDialog progressDialog;
    private String courseId;
    Activity hostActivity;

    /**
     * The message "what" that pairs the Alipay worker thread's result with the only case in
     * handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * handleMessage runs there and not on the Alipay worker thread that sends the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by PayTask.payV2 in payWithAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String memo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    MLog.logDebug("resultInfo = " + memo);

                    // "9000" is handled as paid, "6001" as cancelled by the user, and every other
                    // status as a failure. Only the paid case calls dismiss().
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(hostActivity, "支付成功，谢谢您的支持", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show(hostActivity, "支付已取消");
                        } else {
                            Toast.makeText(hostActivity, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        }

        ;
    };
    /**
     * Created in onCreateDialog and used only by submitWxOrder to send the payment request.
     */
    private IWXAPI wxApi;

    @Override
    public void onStart() {
        super.onStart();
        // Forces the dialog window to the full screen width taken from the activity's display
        // metrics, and keeps the height the window already has.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 设置宽度为屏宽
        Window win = getDialog().getWindow();
        win.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        instance = this;

        // The result callbacks and handler use this cached activity for toasts and new dialogs.
        hostActivity = getActivity();
        progressDialog = new ProgressDialog(hostActivity);
        progressDialog.setMessage("正在处理，请稍后...");
        // If the key is missing this is null, and that null is what rewardParams sends as
        // courseId.
        courseId = getArguments().getString("courseId");
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null root is fine because the AlertDialog supplies the container; ButterKnife.bind
        // must come before any use of the @BindView fields below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.reward_layout, null);
        ButterKnife.bind(this, view);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(view);
        // builder.show() creates and shows the dialog at once; the same instance is returned for
        // the DialogFragment to hold.
        AlertDialog dialog = dialogBuilder.show();
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogStyle;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // end1 is the number of digits, so "10元" needs 2 where the one-digit labels need 1; the
        // character after the digits gets the second style.
        setAmountSpan(rb1, 0, 1, "1元");
        setAmountSpan(rb2, 0, 1, "3元");
        setAmountSpan(rb3, 0, 1, "5元");
        setAmountSpan(rb4, 0, 2, "10元");

        // Each preset sets amount, then empties the free-entry field. The empty text fires the
        // text watcher, but a preset is already checked by then, so the watcher leaves amount
        // alone. clearCheck from the focus listener calls this with -1, which matches no case, so
        // amount keeps its last value.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case (R.id.reward_rb_1):
                        amount = "1";
                        otherMoney.clearFocus();
                        otherMoney.setText("");
                        // getContext() here is the host activity, so the cast holds while the
                        // fragment is attached.
                        if (DensityUtil.isKeyboardShown((Activity) getContext())) {
                            DensityUtil.hideKeyboard(otherMoney, getContext()); // 强制隐藏键盘
                        }
                        break;
                    case R.id.reward_rb_2:
                        amount = "3";
                        otherMoney.clearFocus();
                        otherMoney.setText("");
                        if (DensityUtil.isKeyboardShown((Activity) getContext())) {
                            DensityUtil.hideKeyboard(otherMoney, getContext()); // 强制隐藏键盘
                        }
                        break;
                    case R.id.reward_rb_3:
                        amount = "5";
                        otherMoney.clearFocus();
                        otherMoney.setText("");
                        if (DensityUtil.isKeyboardShown((Activity) getContext())) {
                            DensityUtil.hideKeyboard(otherMoney, getContext()); // 强制隐藏键盘
                        }
                        break;
                    case R.id.reward_rb_4:
                        amount = "10";
                        otherMoney.clearFocus();
                        otherMoney.setText("");
                        if (DensityUtil.isKeyboardShown((Activity) getContext())) {
                            DensityUtil.hideKeyboard(otherMoney, getContext()); // 强制隐藏键盘
                        }
                        break;
                }
            }
        });

        // Focusing the free-entry field unchecks every preset, so from then on the text watcher
        // copies the typed text into amount. Example: with the 5 preset checked, amount is "5";
        // focusing the field without typing and tapping pay still charges 5 yuan.
        otherMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rg.clearCheck();
                    // The empty branch is intentional: the keyboard is only shown when it isn't
                    // already up.
                    if (DensityUtil.isKeyboardShown((Activity) getContext())) {
                    } else {
                        DensityUtil.showKeyboard(otherMoney, getContext());// 强制显示键盘
                    }
                }
            }
        });

        // Only onTextChanged acts, and only when no preset is checked. Example: typing "2.5" makes
        // amount "2.5"; erasing everything makes amount "", which the pay click answers with the
        // enter-an-amount prompt.
        otherMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (rb1.isChecked()) {

                } else if (rb2.isChecked()) {

                } else if (rb3.isChecked()) {

                } else if (rb4.isChecked()) {

                } else {
                    amount = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Maps each channel button to the payMode value that the pay click switches on; other ids
        // leave payMode as it was.
        rgPaymode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.reward_alipay:
                        payMode = 1;
                        break;

                    case R.id.reward_wx:
                        payMode = 2;
                        break;

                    case R.id.reward_wallet:
                        payMode = 3;
                        break;
                }
            }
        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount and zero each get their own prompt. amount must parse as a number
                // of yuan, fractions allowed, before any order is started.
                if (!TextUtils.isEmpty(amount)) {
                    float yuan;
                    try {
                        // Text such as "abc" or "." throws here and gets the invalid-amount prompt
                        // instead of starting an order.
                        yuan = Float.parseFloat(amount);
                    } catch (NumberFormatException e) {
                        ToastUtils.show(getActivity(), "请输入正确的打赏金额");
                        return;
                    }
                    // "0" and "0.00" both parse to 0 and get the zero-amount prompt.
                    if (yuan != 0) {
                        switch (payMode) {
                            case 1:
                                progressDialog.show();
                                payWithAlipay();
                                break;

                            case 2:
                                progressDialog.show();
                                submitWxOrder();
                                break;

                            // The wallet path shows no progress dialog; it asks for confirmation
                            // and echoes amount exactly as typed, for example "本次需支付2.5元".
                            case 3:
                                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                                builder.setTitle("确认打赏吗？");
                                builder.setMessage("本次需支付" + amount + "元");
                                builder.setNegativeButton("否", null);
                                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        payWithWallet();
                                    }
                                });
                                builder.create().show();
                                break;
                        }
                    } else {
                        ToastUtils.show(getActivity(), "打赏金额不能为0元");
                    }
                } else {
                    ToastUtils.show(getActivity(), "请输入打赏的金额");
                }
            }
        });

        return dialog;
    }

    /** userId, courseId and the amount in fen, as each tip request sends them. */
    private Map<String, String> rewardParams() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserPrefs.getUserId(getActivity()));
        paramsMap.put("courseId", courseId); // 课程ID

        // Callers run after the pay click has parsed amount. Yuan times 100, truncated toward zero
        // by the int cast: "2.5" gives 250, and "1.239" gives 123.9, which becomes 123.
        paramsMap.put("amount", "" + (int) (Float.parseFloat(amount) * 100)); // 支付金额，单位：分
        return paramsMap;
    }

    /**
     * Charges the tip on the server in one request; the JSON reply carries a success flag and, on
     * failure, a message to show.
     */
    private void payWithWallet() {
        // 请求接口
        Observable<ResponseBody> flowable = RetrofitClient.getInstance(hostActivity).apiService.rewardByWallet(rewardParams());

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the callback can show toasts and dismiss the dialog.
        flowable.subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(hostActivity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object t) {
                        ResponseBody responseBody = (ResponseBody) t;
                        try {
                            // string() consumes the body, so it is read once. A parse or read
                            // error is only printed, and the user sees no message.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            MLog.logJson(jsonObject.toString());
                            if (jsonObject.getBoolean("success")) {
                                ToastUtils.show(hostActivity, "支付成功，谢谢您的支持");
                                dismiss();
                            } else {
                                ToastUtils.show(hostActivity, jsonObject.getString("message"));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * The Alipay flow has two steps: the server returns the order string in "data", then the
     * Alipay SDK completes the payment and its status reaches handler.
     */
    private void payWithAlipay() {
        Observable<ResponseBody> flowable = RetrofitClient.getInstance(hostActivity).apiService.rewardByAlipay(rewardParams());
        flowable.subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(hostActivity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object t) {
                        // Closed before the reply is parsed, so the progress dialog goes away
                        // whether success is true or false.
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(((ResponseBody) t).string());
                            if (!jsonObject.getBoolean("success")) {
                                ToastUtils.show(hostActivity, jsonObject.getString("message"));
                                return;
                            }
                            final String orderInfo = jsonObject.getString("data");
                            // payV2 waits for the payment, so it runs off the main thread; its result map goes to handler
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // hostActivity is passed as the activity the SDK works from;
                                    // the result map travels to handler as msg.obj under
                                    // SDK_PAY_FLAG.
                                    Map<String, String> result = new PayTask(hostActivity).payV2(orderInfo, true);
                                    handler.sendMessage(handler.obtainMessage(SDK_PAY_FLAG, result));
                                }
                            }).start();
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Asks the server for WeChat prepay fields, copies them into a PayReq, and hands it to the
     * WeChat app through wxApi. The outcome of the payment is not handled in this class.
     */
    private void submitWxOrder() {
        // 请求接口
        Observable<WXPayBean> flowable = RetrofitClient.getInstance(getActivity()).apiService.rewardByWx(rewardParams());
        flowable.subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(getActivity(), new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object t) {
                        progressDialog.dismiss();
                        WXPayBean wxPayBean = (WXPayBean) t;
                        MLog.logJson(wxPayBean.toString());
                        if (wxPayBean.isSuccess()) {
                            WXPayBean.DataBean data = wxPayBean.getData();
                            MLog.logJson(wxPayBean.toString());
                            // A reply with success true but no prepayid is treated as an invalid
                            // order, and no request is sent.
                            if (data.getPrepayid() != null) {
                                PayReq request = new PayReq();
                                request.appId = data.getAppid();
                                request.partnerId = data.getPartnerid();
                                request.prepayId = data.getPrepayid();
                                request.nonceStr = data.getNoncestr();
                                request.timeStamp = data.getTimestamp();
                                request.packageValue = data.getPackageX();
                                request.sign = data.getSign();
                                // sendReq returns whether the request was handed off; that value
                                // is only logged.
                                MLog.logDebug("send = " + wxApi.sendReq(request));

                                // Stores "reward" as the pay type in UserPrefs once the request
                                // has been sent.
                                UserPrefs.setPayType(getActivity(), "reward");
                            } else {
                                ToastUtils.show(getActivity(), "无效的订单");
                            }
                        } else {
                            ToastUtils.show(getActivity(), wxPayBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Gives characters start1 up to end1 the style1 appearance and the single character at end1
     * the style0 appearance. Example: "10元" with 0 and 2 styles "10" with style1 and "元" with
     * style0. end1 + 1 must not exceed the text length, or setSpan throws.
     */
    private void setAmountSpan(RadioButton view, int start1, int end1, String amount) {
        SpannableString spannableString = new SpannableString(amount);
        TextAppearanceSpan textSpan1 = new TextAppearanceSpan(getContext(), R.style.style1);
        TextAppearanceSpan textSpan2 = new TextAppearanceSpan(getContext(), R.style.style0);
        spannableString.setSpan(textSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textSpan2, end1, end1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

}
