/*
 * Abstract base for MVP screens. onCreate builds two loading dialogs, then creates and attaches
 * the subclass's presenter and sets the layout. It then binds views, registers the activity with
 * the shared ActivityController, styles the status bar and takes the default EventBus before
 * handing off to initData. Subclasses supply the presenter, layout id and data setup, and inherit
 * navigation, dialog and toast helpers. onDestroy reverses this setup, and the lifecycle hooks
 * also feed Umeng page statistics and forward activity results to the Umeng share API.
 */
package com.zennofen.wk.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennofen.wk.customeview.XProgressDialog;
import com.zennofen.wk.util.ActivityController;
import com.zennofen.wk.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public abstract class BaseMvpActivity<P extends MvpPresenter> extends AppCompatActivity implements MvpView {

    protected P presenter;
    /**
     * Self reference used as the Context for intents and toasts, including from inner classes.
     */
    public BaseMvpActivity activity;

    public XProgressDialog loadingDialog;
    public ProgressDialog progressDialog;

    public ActivityController globalHelper;//活动管理者
    public org.greenrobot.eventbus.EventBus eventBus; //eventbus实例

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = this;

        loadingDialog = new XProgressDialog(this);
        progressDialog = new ProgressDialog(activity);

        // The presenter is attached before the layout and initData, so initData can already call
        // into it; createPresenter may return null for screens without one.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);

        setContentView(getLayoutId());
        // Runs after setContentView because ButterKnife binding needs the inflated layout.
        initComponents();

        initData(savedInstanceState);
    }

    private void initComponents() {
        setRootClickListener();
        unbinder = ButterKnife.bind(this);
        globalHelper = ActivityController.getInstance();
        globalHelper.push(this);/**将初始化的Activity压入栈*/

        initImmersionBar();//沉浸状态栏

        // Obtained here but not registered; subclasses that receive events must call
        // registerEventBus.
        eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        initEvents();/**公用事件总线*/


    }

    /**
     * 供子类重写
     */
    public void initEvents() {

    }

    /**
     * Protected so a screen can restyle its status bar; the default asks for dark status bar text
     * and fits content to the system windows.
     */
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * The isRegistered check makes repeat calls harmless, since EventBus rejects registering the
     * same subscriber twice.
     */
    public void registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    protected abstract P createPresenter();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();


    public void navigateTo(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    public void navigateWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        startActivityForResult(intent, requestCode);
    }

    public void navigateForResultWithBundle(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Hands data back to the caller's onActivityResult under resultCode, then closes this screen.
     */
    public void finishWithResult(Bundle data, int resultCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtras(data);
        setResult(resultCode, resultIntent);
        finish();
    }


    public ViewGroup getContentRoot() {
        return (ViewGroup) findViewById(android.R.id.content);
    }


    protected void setRootClickListener() {

        getContentRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();

            }
        });
    }

    /**
     * Needs the focused view's window token, so it returns quietly when nothing has focus or the
     * input service is unavailable.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (null == view) {
            return;
        }

        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == manager) {
            return;
        }

        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showLoading2() {
        loadingDialog.setLoadingText("加载中");
        loadingDialog.show();
    }

    public void showLoadingText(String Text) {
        loadingDialog.setLoadingText(Text);
        loadingDialog.showWithDefaults();
    }

    public void hideLoading2() {
        loadingDialog.dismissIfShowing();
    }

    public void showProgress() {
        progressDialog.setMessage("加载中");
        progressDialog.show();
    }

    public void showProgressWithMessage(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }


    public void showShortToast(String msg) {
        ToastUtils.showShort(activity, msg);
    }

    public void showLongToast2(String msg) {
        ToastUtils.showLong(activity, msg);
    }

    /**
     * Reports a resume and a page start named by the concrete class to Umeng; onPause sends the
     * matching end.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {

        // Unsubscribes before super.onDestroy, then detaches the presenter and lets the controller
        // drop this activity, pairing with the push in initComponents.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        globalHelper.finish(this);/**将Activity移除出Activity栈(结束)*/
        unbinder.unbind();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
