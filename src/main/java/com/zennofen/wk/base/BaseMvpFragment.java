/*
 * MVP base for fragments, split over the fragment lifecycle. onCreate takes the host activity and
 * builds the two loading dialogs. onCreateView then inflates the layout, fetches the default
 * EventBus, creates and attaches the presenter, binds views, and runs initListener followed by
 * initData. onDestroyView undoes the view-tied setup, so presenter attachment and bindings last
 * only as long as the fragment's view and are redone if the view is recreated. Subclasses supply
 * layout id, presenter and data setup, and get navigation, dialog, toast and login-prompt helpers.
 */
package com.zennofen.wk.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.LoginActivity;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.customeview.XProgressDialog;
import com.zennofen.wk.util.ToastUtils;

public abstract class BaseMvpFragment<P extends MvpPresenter> extends Fragment implements MvpView {

    protected P presenter;
    public View rootView;
    public Activity activity;

    public XProgressDialog loadingDialog;
    public ProgressDialog progressDialog;

    public org.greenrobot.eventbus.EventBus eventBus; //eventbus实例

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached in onCreate, so dialogs and helpers use the activity the fragment had when it was
        // created.
        activity = getActivity();

        loadingDialog = new XProgressDialog(activity);
        progressDialog = new ProgressDialog(activity);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);

        eventBus = org.greenrobot.eventbus.EventBus.getDefault();

        // Presenter may be null; attaching before initData lets initData use it at once.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);

        initBindViews();

        initData(savedInstanceState);

        return rootView;
    }

    private void initBindViews() {
        // Binding comes first so initListener, which subclasses override, already sees the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);


        initListener();
    }

    public void registerEventBus() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }


    /**
     * 供子类重写
     */
    public void initListener() {


    }

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /**
     * Intents use the cached activity as context but start through the fragment, so the ForResult
     * variants deliver results to this fragment's onActivityResult.
     */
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
     * Finishes the host activity with result code -1, which is Activity.RESULT_OK, carrying data
     * back to whoever started it.
     */
    public void finishWithResult(Bundle data) {
        Intent resultIntent = new Intent();
        resultIntent.putExtras(data);
        activity.setResult(-1, resultIntent);
        activity.finish();
    }


    public void showLoading3() {
        loadingDialog.setLoadingText("加载中");
        loadingDialog.show();
    }

    public void showLoadingText(String Text) {
        loadingDialog.setLoadingText(Text);
        loadingDialog.showWithDefaults();
    }

    public void hideLoading3() {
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

    public void showLongToast3(String msg) {
        ToastUtils.showLong(activity, msg);
    }

    /**
     * * 生命周期
     */
    @Override
    public void onDestroyView() {
        // Same teardown order as the activity base: leave the EventBus first, then detach the
        // presenter and release the bindings made in onCreateView.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
    }


    /**
     * 显示登录选择对话框
     */
    public void showLoginDialog() {
        // The login button closes the dialog and opens LoginActivity, while the close icon only
        // closes it.
        new XComDialog(activity, R.layout.view_login_dialog)
                .showWithOptions(false, false)
                .setMatchWidth()
                .setBinder(new XComDialog.ViewBinder2() {

                    @Override
                    public void bind(View inflate, XComDialog dialog) {
                        Button mBtnLogin = (Button) inflate.findViewById(R.id.btn_login);
                        ImageView mIvClose = (ImageView) inflate.findViewById(R.id.iv_close);
                        mBtnLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                navigateTo(LoginActivity.class);

                            }
                        });

                        mIvClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });

    }
}
