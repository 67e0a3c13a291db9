/*
 * Shows the outcome of a payment. onCreate first fills the total, then starts an order query, then
 * works out the amount paid from three views, then picks the payment method icon and label from
 * the intent's type extra. The total and the order id come from intent extras, and fall back to
 * values in UserPrefs when an extra is absent. loadOrder subscribes to apiService.queryOrder
 * through a ProgressSubscriber and only logs the response body as JSON. The pay_compelete button
 * closes the screen.
 */
package com.zennofen.wk.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PayResultActivity extends BaseActivity
{
  
  @BindView(R.id.pay_compelete)
  TextView compelete;
  
  @BindView(R.id.freight)
  TextView freight;
  
  @BindView(R.id.total_money)
  TextView money;
  
  @BindView(R.id.pay_type_money)
  TextView moneyType;
  
  @BindView(R.id.money_type)
  TextView type;
  
  @BindView(R.id.discount)
  TextView discount;
  
  
  public PayResultActivity() { boolean[] arrayOfBoolean = $jacoco$getProbes(); arrayOfBoolean[0] = true; }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) { boolean[] arrayOfBoolean = $jacoco$getProbes(); super.onCreate(savedInstanceState);
    arrayOfBoolean[1] = true;setContentView(R.layout.activity_pay_result);
    arrayOfBoolean[2] = true;bindButterKnife();
    // The intent must carry extras, because a null bundle would fail at the first getString below.
    arrayOfBoolean[3] = true;Bundle extras = getIntent().getExtras();
    
    arrayOfBoolean[4] = true;String amount = extras.getString("money");
    
    // Both branches show the amount with a ￥ prefix, and the parsing further down strips it off
    // again.
    if (amount != null) {
      arrayOfBoolean[5] = true;this.money.setText("￥" + amount);
      arrayOfBoolean[6] = true;
    } else {
      this.money.setText("￥" + UserPrefs.getMoney(this.activity));
      arrayOfBoolean[7] = true;
    }
    
    // The extras are read again from the intent here, which is the same bundle already held in
    // extras.
    if (extras.getString("orderId") != null) {
      arrayOfBoolean[8] = true;loadOrder(getIntent().getExtras().getString("orderId"));
      arrayOfBoolean[9] = true;
    } else {
      loadOrder(UserPrefs.getOrderId(this.activity));
      arrayOfBoolean[10] = true;
    }
    
    // Each of the three views must hold a number once the ￥ sign is removed, or parseFloat throws
    // NumberFormatException. freight and discount are read as they are currently displayed,
    // because loadOrder's callback only logs and never sets them. For example, 100, 10 and 5 give
    // ￥105.0 in moneyType.
    float moneyValue = Float.parseFloat(this.money.getText().toString().replace("￥", ""));
    arrayOfBoolean[11] = true;
    float freightValue = Float.parseFloat(this.freight.getText().toString().replace("￥", ""));
    arrayOfBoolean[12] = true;
    float discountValue = Float.parseFloat(this.discount.getText().toString().replace("￥", ""));
    arrayOfBoolean[13] = true;
    this.moneyType.setText("￥" + (moneyValue + freightValue - discountValue));
    arrayOfBoolean[14] = true;
    
    // getInt returns 0 for a missing type. So any value other than 1 or 3, including no extra at
    // all, takes the WeChat branch.
    switch (extras.getInt("type")) {
    case 1: 
      Drawable alipayIcon = getResources().getDrawable(R.mipmap.alipay);
      // The icon sits left of the text at its intrinsic size, and the other three drawable slots
      // are cleared.
      arrayOfBoolean[15] = true;this.type.setCompoundDrawablesWithIntrinsicBounds(alipayIcon, null, null, null);
      arrayOfBoolean[16] = true;this.type.setText("支付宝");
      arrayOfBoolean[17] = true;break;
    
    case 3: 
      Drawable walletIcon = getResources().getDrawable(R.mipmap.wallet);
      arrayOfBoolean[21] = true;this.type.setCompoundDrawablesWithIntrinsicBounds(walletIcon, null, null, null);
      arrayOfBoolean[22] = true;this.type.setText("账户支付"); arrayOfBoolean[23] = true;break;
    default: 
      Drawable wechatIcon = getResources().getDrawable(R.mipmap.wx);
      arrayOfBoolean[18] = true;this.type.setCompoundDrawablesWithIntrinsicBounds(wechatIcon, null, null, null);
      arrayOfBoolean[19] = true;this.type.setText("微信");
      arrayOfBoolean[20] = true;
    }
    
    arrayOfBoolean[24] = true; }
  
  private void loadOrder(String orderId) { boolean[] arrayOfBoolean = $jacoco$getProbes();
    // The query runs on whatever schedulers getSchedulerTransformer supplies. The builder receives
    // the activity so the subscriber can show its progress there.
    this.apiService.queryOrder(UserPrefs.getId(this.activity), orderId, "3").compose(getSchedulerTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(this.activity)
    .setCallback(new ProgressSubscriber.ResultCallback() {
      private boolean[] $jacoco$data; private boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = this.$jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(3068538280394916491L, "com/zennofen/wk/activity/PayResultActivity$1", 6); this.$jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
      { boolean[] arrayOfBoolean1 = $jacoco$getProbes(); arrayOfBoolean1[0] = true; }
      
      @Override
      public void onResult(Object result) {
        boolean[] arrayOfBoolean1 = $jacoco$getProbes();
        // The callback assumes the result is a raw okhttp ResponseBody. string() reads and
        // consumes the body, so it can be read only once.
        ResponseBody body = (ResponseBody)result;
        try {
          arrayOfBoolean1[1] = true;MLog.logJson(body.string());
          arrayOfBoolean1[2] = true;
        } catch (IOException e) { arrayOfBoolean1[3] = true;e.printStackTrace();
          arrayOfBoolean1[4] = true; } finally { arrayOfBoolean1[5] = true;
        }
      }
    })
      .build());
    arrayOfBoolean[25] = true;arrayOfBoolean[26] = true;arrayOfBoolean[27] = true;arrayOfBoolean[28] = true;arrayOfBoolean[29] = true; }
  
  @Override
  protected void onDestroy() { boolean[] arrayOfBoolean = $jacoco$getProbes(); super.onDestroy(); arrayOfBoolean[30] = true; }
  
  @OnClick({2131362733})
  public void onClick(View view) { boolean[] arrayOfBoolean = $jacoco$getProbes(); switch (view.getId()) {
    case R.id.pay_compelete: 
      finish();
      arrayOfBoolean[32] = true;break;
    default: arrayOfBoolean[31] = true;
    }
    
    arrayOfBoolean[33] = true; }
  /**
   * Per-class coverage array of 34 slots, fetched from Offline on first access and cached
   * statically.
   */
  private static transient boolean[] $jacoco$data; private static boolean[] $jacoco$getProbes() { boolean[] arrayOfBoolean1 = $jacoco$data; if (arrayOfBoolean1 == null) { arrayOfBoolean1 = Offline.getProbes(3438024098857721148L, "com/zennofen/wk/activity/PayResultActivity", 34); $jacoco$data = arrayOfBoolean1; } return arrayOfBoolean1; }
}
