/*
 * Collects an SMS verification code from the user and submits it with a quick-pay request during a
 * risk check. onCreate reads the launch extras, wires the views and at once asks the server to
 * send a code; the resend button repeats that request. As the user types, a watcher regroups the
 * text with spaces and toggles the next button. Pressing next strips the spaces, validates the
 * code and sends a payment request built from payInfo, PayConstants and the order extras. A "0000"
 * response finishes the screen with result code 100, first reporting back when a remote caller
 * started the payment.
 */
package com.chinaums.pppay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.app.NetManager;
import com.chinaums.pppay.model.DefaultPayInfo;
import com.chinaums.pppay.model.PayConstants;
import com.chinaums.pppay.net.NetCallback;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.action.RemoteQuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.QuickPayResultHandler;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;
import com.chinaums.pppay.util.FormatUtil;
import com.chinaums.pppay.util.TimerButton;
import com.chinaums.pppay.util.ToastUtil;
import com.chinaums.pppay.util.ValidationUtil;

public class RiskVerifyActivity extends BasicActivity implements View.OnClickListener {
    /**
     * Sent as keyId in every SMS code request; empty when the launching intent has no "keyId"
     * extra.
     */
    protected String keyId;
    protected String password;
    /**
     * Compared with simple class names after a successful payment to decide whether
     * AddCardActivity is relaunched.
     */
    protected String pageFrom;
    private DefaultPayInfo payInfo;
    private ImageView returnView;
    Button nextButton;
    EditText codeInput;
    private TimerButton resendButton;
    private TextView promptView;
    private TextView titleView;
    private String umsOrderId = "";
    private String merchantId = "";
    private String merchantUserId = "";
    private String notifyUrl = "";
    private String appendMemo = "";
    private String timeOut;
    private String verifyCode;
    private String resultStatusKey = "resultStatus";
    private String resultInfoKey = "resultInfo";

    /**
     * payInfo starts as an empty DefaultPayInfo and is replaced by the inherited currentPayInfo in
     * onCreate, so only that later value reaches the payment request.
     */
    public RiskVerifyActivity() {
        DefaultPayInfo defaultPayInfo = new DefaultPayInfo();

        this.payInfo = defaultPayInfo;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_risk_verify);
        this.payInfo = currentPayInfo;
        Intent intent = getIntent();
        // Each of these three extras falls back to an empty string when absent, so later emptiness
        // checks and request fields never get null from them.
        this.keyId = intent.hasExtra("keyId") ? intent.getStringExtra("keyId") : "";
        this.password = intent.hasExtra("password") ? intent.getStringExtra("password") : "";
        this.pageFrom = intent.hasExtra("pageFrom") ? intent.getStringExtra("pageFrom") : "";
        // The intent must carry the "extra_args" bundle, since it is used without a null check;
        // getString yields null for any missing key except notifyUrl, which defaults to "".
        Bundle bundleExtra = intent.getBundleExtra("extra_args");
        this.umsOrderId = bundleExtra.getString("umsOrderId");
        this.merchantId = bundleExtra.getString("merchantId");
        this.merchantUserId = bundleExtra.getString("merchantUserId");
        this.notifyUrl = bundleExtra.getString("notifyUrl", "");
        this.appendMemo = bundleExtra.getString("appendMemo");
        this.timeOut = bundleExtra.getString("timeOut");
        this.titleView = (TextView) findViewById(R.id.uptl_title);
        this.titleView.getPaint().setFakeBoldText(true);
        this.titleView.setTextSize(16.0f);
        this.titleView.setText(R.string.ppplugin_input_smscode_title);
        this.returnView = (ImageView) findViewById(R.id.uptl_return);
        this.returnView.setVisibility(View.VISIBLE);
        this.returnView.setOnClickListener(this);
        this.promptView = (TextView) findViewById(R.id.ppplugin_input_verifycode_prompt);
        // The prompt joins the left resource string, PayConstants.mobile as shaped by
        // ValidationUtil.formatPhone, and the right resource string.
        this.promptView.setText(getResources().getString(R.string.ppplugin_smsphone_prompt_left) + ValidationUtil.formatPhone(PayConstants.mobile) + getResources().getString(R.string.ppplugin_smsphone_prompt_right));
        this.resendButton = (TimerButton) findViewById(R.id.ppplugin_get_verifycode_again_btn);
        this.resendButton.setOnClickListener(this);
        this.codeInput = (EditText) findViewById(R.id.ppplugin_input_verifycode);
        this.codeInput.addTextChangedListener(new TextWatcher() {
            // start and count come from the latest onTextChanged, selection is the cursor position
            // before the edit, and lastText is the last reformatted text, used to ignore the
            // watcher's own setText.
            int start;
            int count;
            int selection;
            String lastText;

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.selection = RiskVerifyActivity.this.codeInput.getSelectionStart();
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // The next button is clickable and red only while the trimmed text is non-empty;
                // nextButton is assigned after this watcher is added, which works because no text
                // change arrives before onCreate returns.
                if (editable.toString().trim().length() > 0) {
                    RiskVerifyActivity.this.nextButton.setClickable(true);
                    RiskVerifyActivity.this.nextButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
                } else {
                    RiskVerifyActivity.this.nextButton.setClickable(false);
                    RiskVerifyActivity.this.nextButton.setBackgroundResource(R.drawable.button_initail);
                }
                String text = editable.toString();
                // Reformat the input into space-separated groups and keep the cursor in place.
                if (this.lastText == null || !this.lastText.equals(text)) {
                    this.lastText = FormatUtil.insertSeparator(text, 3, 3, ' ');
                    // Text already in grouped form needs no rewrite, so returning here skips
                    // setText and the cursor handling.
                    if (this.lastText.equals(text)) {
                        return;
                    }
                    // setText re-enters this watcher, but the new text equals lastText, so the
                    // guard above makes that nested call do nothing.
                    RiskVerifyActivity.this.codeInput.setText(this.lastText);
                    // The cursor moves only when the edit began at offset 0: to the end of the
                    // reformatted text when editable is one shorter than the inserted count, or
                    // back to the pre-edit position when the lengths match.
                    if (this.start == 0) {
                        if (editable.length() == this.count - 1) {
                            RiskVerifyActivity.this.codeInput.setSelection(this.lastText.length());
                        } else if (editable.length() == this.count) {
                            RiskVerifyActivity.this.codeInput.setSelection(this.selection);
                        }
                    }
                }
            }
        });
        this.nextButton = (Button) findViewById(R.id.ppplugin_input_verifycode_btn_next);
        this.nextButton.setOnClickListener(this);
        this.nextButton.setClickable(false);
        this.nextButton.setBackgroundResource(R.drawable.button_initail);
        requestSmsCode();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.uptl_return) {
            // The return icon closes the screen without setting a result.
            finish();
        } else if (id == R.id.ppplugin_get_verifycode_again_btn) {
            // Each resend tap shows a fixed toast and sends a new SMS request; the countdown
            // itself starts only after the server answers "0000".
            Toast.makeText(this, "开始倒计时", Toast.LENGTH_SHORT).show();
            requestSmsCode();
        } else if (id == R.id.ppplugin_input_verifycode_btn_next) {
            // Removes the grouping spaces, so "123 456" becomes "123456" before it is validated
            // and sent.
            this.verifyCode = this.codeInput.getText().toString().trim().replace(" ", "");
            if (TextUtils.isEmpty(this.verifyCode)) {
                ToastUtil.show(this, getResources().getString(R.string.ppplugin_verifycode_empty_prompt));
            } else if (ValidationUtil.checkVerifyCode(this, this.verifyCode, 6)) {
                RemoteQuickPayAction.Request request = new RemoteQuickPayAction.Request();
                request.msgType = "21000189";
                // paymentMedium selects the card data: "9" sends the account number with payType
                // "37", "8" sends bank code and card number with "42", and any other value does
                // the same with "36"; paymentMedium must be non-null because equals is called on
                // it.
                if (this.payInfo.paymentMedium.equals("9")) {
                    request.cardNo = PayConstants.accountNo;
                    request.payType = "37";
                } else if (this.payInfo.paymentMedium.equals("8")) {
                    request.bankCode = this.payInfo.bankCode;
                    request.cardNo = this.payInfo.cardNum;
                    request.payType = "42";
                } else {
                    request.bankCode = this.payInfo.bankCode;
                    request.cardNo = this.payInfo.cardNum;
                    request.payType = "36";
                }
                // The same phone number fills mobile, cardMobile and riskMobile, and the same code
                // fills smsCode and riskSmsCode.
                request.mobile = PayConstants.mobile;
                request.cardMobile = PayConstants.mobile;
                request.smsCode = this.verifyCode;
                request.accountNo = PayConstants.accountNo;
                request.payChannel = this.payInfo.payChannel;
                request.orderId = this.umsOrderId;
                request.merchantId = this.merchantId;
                request.riskMobile = PayConstants.mobile;
                request.riskSmsCode = this.verifyCode;
                NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, RemoteQuickPayAction.Response.class, true, new NetCallback() {
                    @Override
                    public final void onSuccess(Context context, BaseResponse baseResponse) {
                        RemoteQuickPayAction.Response response = (RemoteQuickPayAction.Response) baseResponse;
                        // Any response code other than "0000" is shown raw in a toast and the
                        // screen stays open for another attempt.
                        if (response.respCode.equals("0000")) {
                            // For a remote call the result bundle is delivered before finishing;
                            // if pageFrom names SetPasswordActivity or VerifySmsCodeActivity,
                            // AddCardActivity is also started with isFinishCurPage set.
                            if (ScanCodePayActivity.isRemoteCall) {
                                Bundle bundle = new Bundle();
                                bundle.putString("errCode", "0000");
                                bundle.putString("errInfo", RiskVerifyActivity.this.getResources().getString(R.string.param_success));
                                try {
                                    QuickPayResultHandler.sendResult(bundle);
                                    if (!ValidationUtil.isEmpty(RiskVerifyActivity.this.pageFrom) && (SetPasswordActivity.class.getSimpleName().equals(RiskVerifyActivity.this.pageFrom) || VerifySmsCodeActivity.class.getSimpleName().equals(RiskVerifyActivity.this.pageFrom))) {
                                        Intent intent = new Intent(RiskVerifyActivity.this, AddCardActivity.class);
                                        intent.putExtra("isFinishCurPage", true);
                                        intent.setFlags(67108864);
                                        RiskVerifyActivity.this.startActivity(intent);
                                    }
                                    RiskVerifyActivity.this.setResult(100);
                                    RiskVerifyActivity.this.finish();
                                    return;
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            // A caller that is not remote just receives result code 100.
                            RiskVerifyActivity.this.setResult(100);
                            RiskVerifyActivity.this.finish();
                            return;
                        }
                        ToastUtil.show(context, response.respCode);
                    }
                });
            }
        }
    }

    /**
     * Asks the server to send a code to PayConstants.mobile with keyId; called once from onCreate
     * and again on each resend tap.
     */
    private void requestSmsCode() {
        GetIdVerifySmsCodeAction.Request request = new GetIdVerifySmsCodeAction.Request();
        request.mobile = PayConstants.mobile;
        request.verifyType = GetIdVerifySmsCodeAction.Request.VERIFY_TYPE;
        request.keyId = this.keyId;
        NetManager.sendRequest(this, request, NetManager.TIMEOUT.SLOW, GetIdVerifySmsCodeAction.Response.class, new NetCallback() {
            @Override
            public final void onSuccess(Context context, BaseResponse baseResponse) {
                GetIdVerifySmsCodeAction.Response response = (GetIdVerifySmsCodeAction.Response) baseResponse;
                if (response.respCode.equals("0000")) {
                    // Starts a 60-unit countdown on the resend button, also passing codeInput, and
                    // confirms with a toast.
                    RiskVerifyActivity.this.resendButton.startCountdown(RiskVerifyActivity.this, 60, RiskVerifyActivity.this.codeInput, null);
                    ToastUtil.show(context, context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
                } else if (!TextUtils.isEmpty(response.respMsg)) {
                    ToastUtil.show(context, response.respMsg);
                }
            }

            @Override
            public final void onTimeout(Context context) {
                // Timeouts and errors are reported only by toast, and the screen stays open.
                ToastUtil.show(context, context.getResources().getString(R.string.connect_timeout));
            }

            @Override
            public final void onError(Context context, String errorCode, String errorMsg, BaseResponse baseResponse) {
                ToastUtil.show(context, errorMsg);
            }
        });
    }
}
