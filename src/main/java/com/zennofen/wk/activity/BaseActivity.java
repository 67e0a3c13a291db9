/*
 * Serves as the abstract base for the app's screens: onCreate wires shared state (self reference,
 * ActivityController stack entry, progress dialog and fragment, ApiService, pay-result broadcast
 * intent, WeChat API, EventBus, immersion bar) and onDestroy undoes the EventBus, ButterKnife and
 * controller parts. Subclasses reuse loading, toast, refresh and navigation helpers built on those
 * fields. Payment flows require setOrderId first: requestWxPay hands a PayReq to the WeChat SDK,
 * while queryPayResult and the message handler read a status and, on success, broadcast
 * PAY_RESULT, open PayResultActivity and finish. Each onStop also dumps JaCoCo coverage data to
 * external storage.
 */
package com.zennofen.wk.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.danikula.videocache.HttpProxyCacheServer;
import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.bean.WXPayBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.dialog.ProgressDialogFragment;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.alipay.PayResult;
import com.zennofen.wk.util.ActivityController;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used wherever a Context is needed, so it is null before onCreate
     * runs.
     */
    public BaseActivity activity;
    public ProgressDialog progressDialog;
    public ProgressDialogFragment progressDialogFragment;
    public ApiService apiService;

    private static final String TAG = "MainActivity";

    public ActivityController activityController;
    /**
     * Static and recreated by every onCreate with action PAY_RESULT; both success paths broadcast
     * it so receivers elsewhere can react to a completed payment.
     */
    public static Intent payResultIntent;
    public static final String PAY_RESULT_ACTION = "PAY_RESULT";

    public static final int FLAG_ONE = 1;
    public static final int RESULT_ONE = 1;
    public static final int TYPE_A = 2;
    public static final int TYPE_B = 3;

    public EventBus eventBus;

    /**
     * Already ends with a slash, and saveCoverageData appends its file name to it.
     */
    public static String storageDir = Environment.getExternalStorageDirectory() + "/";
    public Unbinder unbinder;

    /**
     * Shared by requestWxPay, queryPayResult and openPayResult; it stays null until setOrderId is
     * called.
     */
    private String orderId;

    /**
     * Moves subscription and unsubscription onto the io scheduler and delivers results on the
     * Android main thread, so the callbacks in requestWxPay and queryPayResult can touch views and
     * dialogs.
     */
    public Observable.Transformer getSchedulerTransformer() {

        return (Observable.Transformer) observable ->
                ((Observable) observable)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
    private IWXAPI wxApi;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because the ProgressDialog below is built from activity.
        activity = this;

        activityController = ActivityController.getInstance();
        // The matching activityController.finish(this) call in onDestroy takes this instance back
        // out.
        activityController.push(this);

        progressDialog = new ProgressDialog(activity);
        progressDialogFragment = new ProgressDialogFragment();

        apiService = RetrofitClient.getInstance(this).apiService;
        payResultIntent = new Intent(PAY_RESULT_ACTION);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        eventBus = EventBus.getDefault();

        initImmersionBar();

    }

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume so the application sees this screen as current as soon as it
        // resumes.
        MyApplication.instance.currentActivity = activity;
        super.onResume();
    }

    /**
     * Loads the JaCoCo runtime by reflection, asks its agent for execution data with false so
     * counters are not reset, and writes the bytes over code_coverage.ec in storageDir. Any
     * exception, such as the agent class being absent, ends the dump silently; the stream is still
     * closed in finally.
     */
    public void saveCoverageData() {
        OutputStream out = null;
        try {
            out = new FileOutputStream(storageDir + "/code_coverage.ec", false);

            Class<?> rtClass = Class.forName("org.jacoco.agent.rt.RT");
            Object agent = rtClass.getMethod("getAgent").invoke(null);
            Method dumpMethod = agent.getClass().getMethod("getExecutionData", boolean.class);

            byte[] bytes = (byte[]) dumpMethod.invoke(agent, false);
            out.write(bytes);
        } catch (Exception e) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void registerEventBus() {
        // 注册事件总线
        eventBus.register(this);
    }

    public void bindButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        // Dumps coverage on every stop, so the file holds the data as of the most recent stop.
        saveCoverageData();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Registration is opt-in through registerEventBus, so the check keeps screens that never
        // registered from calling unregister.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
        // unbinder stays null unless bindButterKnife was called.
        if (unbinder == null) {
        } else {
            unbinder.unbind();
        }
        activityController.finish(this);
    }

    public void showLoading() {
        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public void showLoading(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showToast(String message) {
        ToastUtils.show(activity, message);
    }

    /**
     * Two timers make a custom duration: the first shows the toast immediately, and the second,
     * after millis, cancels the toast and the first timer. For example, 3000 hides the toast after
     * three seconds instead of the short default.
     */
    public void showToastFor(int millis, String message) {
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0);

        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, millis);
    }

    public void showProgressDialogFragment() {
        progressDialogFragment.show(getSupportFragmentManager().beginTransaction(), "ProgressDialogFragment");
    }

    public void dismissProgressDialogFragment() {
        // Only a resumed fragment is dismissed, so calling this when the fragment was never shown
        // does nothing.
        if (progressDialogFragment.isResumed()) {
            progressDialogFragment.dismiss();
        }
    }

    public void dismissLoading() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setupSwipeRefresh(final SwipeRefreshLayout refreshLayout) {
        // Posted so setRefreshing runs after the layout is attached and measured rather than
        // during setup.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue3bafd9, R.color.blue3bafd9,
                R.color.blue3bafd9, R.color.blue3bafd9);
    }

    /**
     * Same as setupSwipeRefresh but for the app's own RefreshLayout.
     */
    public void setupRefresh(final RefreshLayout refreshLayout) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue3bafd9, R.color.blue3bafd9,
                R.color.blue3bafd9, R.color.blue3bafd9);
    }

    public void stopRefresh(final RefreshLayout refreshLayout) {
        // After a 100 ms delay clears both the refresh and load-more indicators, so one call ends
        // either kind of request.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
                refreshLayout.setLoading(false);
            }
        }, 100);
    }

    public void stopSwipeRefresh(final SwipeRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 100);
    }

    /**
     * Returns the URL routed through the application's HttpProxyCacheServer so media is fetched
     * through its local cache.
     */
    public String getProxyUrl(String url) {
        HttpProxyCacheServer proxy = MyApplication.getProxy(activity);
        return proxy.getProxyUrl(url);
    }

    /**
     * Empty here; subclasses may override it to react to a status value.
     */
    public void handleEvent(int status) {

    }

    /**
     * Needs orderId set and a launching intent whose extras carry an int money. A failed response
     * only shows its message; a success with a prepayid fills a PayReq from the returned fields
     * and sends it, and one without a prepayid shows an invalid-order toast.
     */
    public void requestWxPay() {
        Observable<WXPayBean> observable = apiService.j(orderId);
        observable.compose(getSchedulerTransformer())
                  .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                          .setProgressDialog(progressDialog)
                          .setCallback(new ProgressSubscriber.ResultCallback() {
                              @Override
                              public void onResult(Object result) {
                                  dismissLoading();
                                  WXPayBean wxPayBean = (WXPayBean) result;
                                  if (!wxPayBean.isSuccess()) {
                                      ToastUtils.show(activity, wxPayBean.getMessage());
                                      return;
                                  }
                                  WXPayBean.DataBean bean = wxPayBean.getData();
                                  MLog.logJson(wxPayBean.toString());
                                  if (bean.getPrepayid() != null) {
                                      PayReq request = new PayReq();
                                      request.appId = bean.getAppid();
                                      request.partnerId = bean.getPartnerid();
                                      request.prepayId = bean.getPrepayid();
                                      request.nonceStr = bean.getNoncestr();
                                      request.timeStamp = bean.getTimestamp();
                                      request.packageValue = bean.getPackageX();
                                      request.sign = bean.getSign();
                                      wxApi.sendReq(request);
                                      UserPrefs.setPayType(activity, "zhifu");
                                      // Stores money as yuan from cents: an extra of 2550 becomes
                                      // 2550 / 100.0 = 25.5, saved as "25.5"; 2500 gives "25.0".
                                      // Pay type, amount and orderId are saved together after the
                                      // request is sent.
                                      UserPrefs.setMoney(activity, "" + getIntent().getExtras().getInt("money") / 100.0);
                                      UserPrefs.setOrderId(activity, orderId);
                                  } else {
                                      ToastUtils.show(activity, "无效的订单");
                                  }
                              }
                          })
                          .build());

    }

    /**
     * 查询支付状态
     */
    public void queryPayResult() {

        Observable<ResponseBody> observable =
                apiService.h(UserPrefs.getId(activity), orderId);

        observable.compose(getSchedulerTransformer())
                  .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                          .setCallback(new ProgressSubscriber.ResultCallback() {
                              @Override
                              public void onResult(Object result) {
                                  ResponseBody body = (ResponseBody) result;
                                  try {
                                      JSONObject jsonObject =
                                              new JSONObject(body.string());
                                      MLog.logJson(jsonObject.toString());

                                      // Only code "10000" counts as paid; it broadcasts, opens
                                      // PayResultActivity with TYPE_B and finishes this screen,
                                      // and any other code shows the server's message.
                                      if (jsonObject.getString("code").equals("10000")) {
                                          ToastUtils.show(activity, "支付成功");
                                          sendBroadcast(payResultIntent);
                                          openPayResult(TYPE_B);
                                          finish();
                                      } else {
                                          ToastUtils.show(activity, jsonObject.getString("message"));
                                      }
                                      // Runs for both branches, but a JSON or read failure goes
                                      // straight to the catch blocks, which only print the trace.
                                      dismissLoading();
                                  } catch (JSONException e) {
                                      e.printStackTrace();
                                  } catch (IOException e) {
                                      e.printStackTrace();
                                  }
                              }
                          })
                          .build());

    }

    /**
     * Packs the amount (same cents-to-yuan string as requestWxPay), the result type and orderId
     * into the bundle read by PayResultActivity; getIntent must carry extras with money.
     */
    final void openPayResult(int payResult) {
        Bundle bundle = new Bundle();
        bundle.putString("money", "" + getIntent().getExtras().getInt("money") / 100.0);
        bundle.putInt("type", payResult);
        bundle.putString("orderId", orderId);
        startActivity(PayResultActivity.class, bundle);
    }

    public void startActivity(Class clazz) {
        Intent intent = new Intent(activity, clazz);
        startActivity(intent);
    }

    public void startActivity(Class clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // A null bundle starts the screen without extras.
        if (bundle == null) {
        } else {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class clazz, int code) {
        Intent intent = new Intent(activity, clazz);
        startActivityForResult(intent, code);
    }

    /**
     * Unlike startActivity(Class, Bundle), this calls putExtras without a null check.
     */
    public void startActivityForResult(Class clazz, int code, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, code);
    }

    /**
     * Returns RESULT_OK with the bundle as extras to the caller that started this screen for a
     * result, then closes.
     */
    public void setResultAndFinish(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions receives the results after the framework so its annotated callbacks on
        // this activity run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限请求结果交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks the keyboard: a press outside the focused EditText hides the
        // soft input, then the event is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (HideKeyBoardUtil.isTouchOutsideEditText(v, ev)) {
                HideKeyBoardUtil.hideSoftInput(v.getWindowToken(), this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Handles only FLAG_ONE messages, whose obj must be a Map<String, String> result; other what
     * values fall through the switch and are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_ONE: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    MLog.logDebug("resultInfo = " + resultInfo);
                    // On "9000" this path mirrors queryPayResult's success but opens
                    // PayResultActivity with type 1 instead of TYPE_B.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        sendBroadcast(payResultIntent);
                        openPayResult(1);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.show(activity, "支付已取消");
                        } else {
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        }
    };

}
