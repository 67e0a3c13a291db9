/*
 * Lets the user choose how to pay for an order: by account balance after a confirmation dialog, by
 * Alipay through an embedded WebView, or by WeChat through requestWxPay. onCreate binds the views,
 * adds an order-center label to the top bar, stores the orderId extra and passes it to setOrderId.
 * It also shows the amount extra converted from cents to yuan. The WebView is set up and loaded
 * only when the Alipay option is tapped, and any WeChat pay links that page opens are handed to an
 * outside app. While the WebView has history, the back key steps back through it before the
 * activity handles the key.
 */
package com.zennofen.wk.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.RetrofitClient;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PaymentOptionsActivity extends BaseActivity
{
  @BindView(R.id.account_pay)
  TextView accountPay;
  
  @BindView(R.id.alipay_pay)
  TextView alipay;
  
  /**
   * Static handle, assigned to the activity in onCreate before its views are bound.
   */
  public static PaymentOptionsActivity instance = null;
  
  @BindView(R.id.payment_options_money)
  TextView money;
  
  private String orderId;
  
  @BindView(R.id.top_bar)
  SimpleTopBarLayout topBarLayout;
  
  @BindView(R.id.pay_web)
  WebView webView;
  
  @BindView(R.id.wx_pay)
  TextView wxpay;
  
  
  public PaymentOptionsActivity() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) { boolean[] arrayOfBoolean = $jacoco$getProbes(); super.onCreate(savedInstanceState);
    arrayOfBoolean[1] = true;setContentView(R.layout.activity_payment_options);
    instance = this;
    arrayOfBoolean[2] = true;bindButterKnife();
    setupTopBar();
    // getExtras must be non-null and must carry orderId. A missing money extra reads as 0 and
    // shows as 0.0元, while 1250 becomes 12.5元.
    arrayOfBoolean[3] = true;this.orderId = getIntent().getExtras().getString("orderId");
    arrayOfBoolean[4] = true;setOrderId(this.orderId);
    // the amount extra is in cents
    arrayOfBoolean[5] = true;this.money.setText(getIntent().getExtras().getInt("money") / 100.0 + "元");
    arrayOfBoolean[6] = true; }
  
  /**
   * Runs on each Alipay tap, so every tap reapplies the settings, reloads the payment page and
   * installs a fresh WebViewClient.
   */
  private void setupWebView() { boolean[] arrayOfBoolean = $jacoco$getProbes();
    WebSettings settings = this.webView.getSettings();
    arrayOfBoolean[7] = true;settings.setJavaScriptEnabled(true);
    arrayOfBoolean[8] = true;settings.setDomStorageEnabled(true);
    arrayOfBoolean[9] = true;settings.setUseWideViewPort(true);
    arrayOfBoolean[10] = true;settings.setLoadWithOverviewMode(true);
    arrayOfBoolean[11] = true;settings.setSupportZoom(true);
    arrayOfBoolean[12] = true;settings.setBuiltInZoomControls(true);
    arrayOfBoolean[13] = true;settings.setDisplayZoomControls(false);
    // A later setCacheMode call in this method overrides this value, so the page is fetched
    // without the cache.
    arrayOfBoolean[14] = true;settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    arrayOfBoolean[15] = true;settings.setAllowFileAccess(true);
    
    arrayOfBoolean[16] = true;settings.setJavaScriptCanOpenWindowsAutomatically(true);
    arrayOfBoolean[17] = true;settings.setLoadsImagesAutomatically(true);
    arrayOfBoolean[18] = true;settings.setDefaultTextEncodingName("utf-8");
    arrayOfBoolean[19] = true;settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    arrayOfBoolean[20] = true;
    // The page address is passed through RetrofitClient.serverUrl before it is loaded.
    arrayOfBoolean[21] = true;this.webView.loadUrl(RetrofitClient.serverUrl("http://10.0.10.72:8080/action/payment"));
    arrayOfBoolean[22] = true;

    // The client is set after loadUrl is called, and every navigation the page triggers from then
    // on goes through it.
    this.webView.setWebViewClient(new WebViewClient()
    {
      private boolean[] $jacoco$data; private boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = this.$jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-2534395620201432077L, "com/zennofen/wk/activity/PaymentOptionsActivity$1", 8); this.$jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
      { boolean[] arrayOfBoolean1 = $jacoco$getProbes(); arrayOfBoolean1[0] = true; }
      @Override
      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public boolean shouldOverrideUrlLoading(WebView view, String url)
      {
        boolean[] arrayOfBoolean1 = $jacoco$getProbes();
        // Only links with the WeChat wap pay prefix leave the WebView. They are sent as
        // ACTION_VIEW to whatever installed app handles that scheme.
        if (url.startsWith("weixin://wap/pay?")) {
          arrayOfBoolean1[1] = true;
          Intent intent = new Intent();
          arrayOfBoolean1[2] = true;
          intent.setAction("android.intent.action.VIEW");
          arrayOfBoolean1[3] = true;
          intent.setData(Uri.parse(url));
          arrayOfBoolean1[4] = true;
          try {
            // If no app handles the scheme, the exception is swallowed and the user stays on the
            // page.
            PaymentOptionsActivity.this.startActivity(intent);
          } catch (ActivityNotFoundException e) {
            // no installed app handles this scheme
          }
          arrayOfBoolean1[5] = true;
        } else {
          // Every other link is loaded in this same WebView rather than in a browser.
          view.loadUrl(url);
          arrayOfBoolean1[6] = true;
        }
        
        // Both branches return true, which tells the WebView the app has dealt with the URL, so it
        // never navigates on its own.
        arrayOfBoolean1[7] = true;return true;
      }
    });
    arrayOfBoolean[23] = true;
  }
  
  private void setupTopBar() { boolean[] arrayOfBoolean = $jacoco$getProbes();
    // The label gets black 15dp text and is added as the top bar's right view; no click handler is
    // attached to it here.
    TextView orderCenter = new TextView(this);
    arrayOfBoolean[24] = true;orderCenter.setText("订单中心");
    arrayOfBoolean[25] = true;orderCenter.setTextColor(getResources().getColor(R.color.black));
    arrayOfBoolean[26] = true;orderCenter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
    arrayOfBoolean[27] = true;this.topBarLayout.addRightView(orderCenter);
    arrayOfBoolean[28] = true;
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) { boolean[] arrayOfBoolean = $jacoco$getProbes();
    // Non-back keys, and a back press when the WebView has no history, both fall through to the
    // default handling at the end.
    if (keyCode != KeyEvent.KEYCODE_BACK) { arrayOfBoolean[29] = true;
    }
    else
    {
      // canGoBack stays false until setupWebView has loaded a page, so before an Alipay tap the
      // back key simply leaves as usual.
      if (this.webView.canGoBack()) {
        arrayOfBoolean[31] = true;
        this.webView.goBack();
        arrayOfBoolean[32] = true; return true;
      }
      arrayOfBoolean[30] = true; }
    boolean bool = super.onKeyDown(keyCode, event);
    arrayOfBoolean[33] = true; return bool;
  }
  
  @OnClick({2131361811, 2131361834, 2131363386})
  public void onClick(View view) { boolean[] arrayOfBoolean = $jacoco$getProbes();
    // Each case handles one of the three payment option views named in the annotation.
    switch (view.getId()) {
    case R.id.account_pay: 
      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      arrayOfBoolean[35] = true;builder.setTitle("确认支付吗？");
      // The dialog quotes the text already shown in money, for example 12.5元.
      arrayOfBoolean[36] = true;builder.setMessage("本次需支付" + this.money.getText().toString());
      // A null listener on the negative button just closes the dialog.
      arrayOfBoolean[37] = true;builder.setNegativeButton("否", null);
      arrayOfBoolean[38] = true;builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
        private boolean[] $jacoco$data; private boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = this.$jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(377825769134305544L, "com/zennofen/wk/activity/PaymentOptionsActivity$2", 3); this.$jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
        { boolean[] arrayOfBoolean1 = $jacoco$getProbes(); arrayOfBoolean1[0] = true; }
        @Override
        public void onClick(DialogInterface dialog, int which) { boolean[] arrayOfBoolean1 = $jacoco$getProbes();
          // queryPayResult is started before the loading message appears.
          PaymentOptionsActivity.this.queryPayResult();
          arrayOfBoolean1[1] = true;PaymentOptionsActivity.this.showLoading("支付中...");
          arrayOfBoolean1[2] = true;
        }
      });
      arrayOfBoolean[39] = true;builder.create().show();
      arrayOfBoolean[40] = true;break;
    case R.id.alipay_pay: 
      setupWebView();
      arrayOfBoolean[41] = true;break;
    case R.id.wx_pay: 
      // requestWxPay is called first, and the loading message is shown after it.
      requestWxPay();
      arrayOfBoolean[42] = true;showLoading("获取订单...");
      arrayOfBoolean[43] = true;break;
    default: 
      arrayOfBoolean[34] = true;
    }
    
    arrayOfBoolean[44] = true;
  }
  /**
   * Coverage array of 46 slots, fetched from Offline on first use and cached. The static
   * initializer below marks the last slot when the class loads.
   */
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(-2399729371970127426L, "com/zennofen/wk/activity/PaymentOptionsActivity", 46); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
  static { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[45] = true; }
}
