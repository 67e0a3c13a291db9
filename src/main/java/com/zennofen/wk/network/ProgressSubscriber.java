/*
 * Bridges an RxJava request to UI cleanup: onNext hands the value to the ResultCallback and then
 * dismisses whichever progress dialog, dialog fragment and refresh layouts were supplied. onError
 * logs the failure, does the same dismissal, marks the optional RecyclerView footer as a network
 * error and shows a toast chosen by the exception type. Every UI part is optional and
 * null-checked, so the builder decides which ones a request touches. The two-argument constructor
 * leaves them all null and only delivers the result.
 */
package com.zennofen.wk.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.zennofen.wk.HeaderAndFooterRecyclerView.weight.LoadingFooter;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.dialog.ProgressDialogFragment;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 在Http请求结束时，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    /**
     * Called from onNext with each emitted value without a null check, so every construction path
     * has to set it.
     */
    private ResultCallback<T> callback; // 回调
    private ProgressDialog progressDialog; // 等待动画
    private ProgressDialogFragment progressDialogFragment;
    //上下拉刷新组件
    private RefreshLayout refreshLayout;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Used for toasts, and cast to Activity when a RecyclerView footer is updated on error.
     */
    private Context context;

    //出错时设置底部加载状态的RecyclerView
    private RecyclerView recyclerView;

    /**
     * Receives the emitted value before any dialog is dismissed or refresh is finished.
     */
    public interface ResultCallback<T> {
        void onResult(T object);
    }

  /**
   * Copies every field from the builder; parts the builder never set stay null and are skipped in
   * onNext and onError.
   */
  public ProgressSubscriber(ProgressSubscriberBuilder<T> builder) {
      this.callback = builder.callback;
      this.context = builder.context;
      this.progressDialog = builder.progressDialog;
      this.progressDialogFragment = builder.progressDialogFragment;
      this.refreshLayout = builder.refreshLayout;
      this.smartRefreshLayout = builder.smartRefreshLayout;
      this.recyclerView = builder.recyclerView;
    }

    /**
     * Only callback and context are set, so no dialog, refresh layout or footer is touched on
     * success or error, though errors still produce toasts.
     */
    public ProgressSubscriber(Context context, ResultCallback<T> calllback) {
        this.callback = calllback;
        this.context = context;
    }

    /**
     * Left empty because all cleanup happens in onNext and onError.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable throwable) {
        // this.getClass() names the runtime class, so a subclassed subscriber shows up under its
        // own name in the log.
        MLog.logError("error  " + this.getClass() + "  :  " + throwable.getMessage());
        throwable.printStackTrace();

        if (progressDialog != null) {
            progressDialog.dismiss();

        }

        if (progressDialogFragment != null) {
            progressDialogFragment.dismissDialog();
        }

        // The reset is posted to the view rather than run directly, so it runs from the view's
        // message queue after onError returns.
        if (refreshLayout != null) {


            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setLoading(false);
                }
            });


        }

        // Both pull-down refresh and pull-up load are finished, since the caller may have started
        // either one.
        if (smartRefreshLayout != null) {

            smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {

                    smartRefreshLayout.finishRefresh();//结束下拉刷新
                    smartRefreshLayout.finishLoadMore();//结束上拉加载
                }
            });
        }

        // Requires context to be an Activity whenever a RecyclerView was supplied; the footer is
        // switched to the NetWorkError state.
        if (recyclerView != null) {
            com.zennofen.wk.HeaderAndFooterRecyclerView.utils.RecyclerViewStateUtils.setFooterViewState((Activity) context, recyclerView, 10, LoadingFooter.State.NetWorkError, null);
        }

        // Only the four exception types below produce a toast; any other Throwable is only logged.
        if (throwable instanceof UnknownHostException) {//未连接到网络
            ToastUtils.showToast(context, "网络连接失败，请检查网络设置");
        } else if (throwable instanceof SocketTimeoutException) {//链接超时
            ToastUtils.showToast(context, "网络连接超时");
        } else if (throwable instanceof ConnectException) {
            ToastUtils.showToast(context, "网络连接失败");
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int responseCode = httpException.code();
            // Codes 400 to 417 inclusive get the address message, e.g. 404. Outside that range,
            // 302 or 418 fall below 500 and get the generic message, 503 lies in 500 to 505 and
            // gets the server-busy message, and 507 gets the generic one again.
            if (responseCode < 400 || responseCode > 417) {
                if (responseCode < 500) {
                    ToastUtils.showToast(context, "网络连接异常");

                } else if (responseCode <= 505) {//服务器繁忙
                    ToastUtils.showToast(context, "服务器繁忙");

                } else {
                    ToastUtils.showToast(context, "网络连接异常");
                }
            } else {
                MLog.logDebug("responseCode = " + responseCode);
                ToastUtils.showToast(context, "访问地址异常，请稍后重试");

            }
        }
    }

    @Override
    public void onNext(T t) {

        // The callback runs first, so the cleanup below happens after the caller has handled the
        // value.
        callback.onResult(t);

        // Each UI part is handled on its own; an empty branch means there is nothing of that kind
        // to dismiss.
        if (progressDialog == null) {

        } else {
            progressDialog.dismiss();

        }
        if (progressDialogFragment == null) {

        } else {
            progressDialogFragment.dismissDialog();

        }

        if (refreshLayout == null) {

        } else {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setLoading(false);
                }
            });

        }

        if (smartRefreshLayout == null) {

        } else {
            smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh();//结束下拉刷新
                    smartRefreshLayout.finishLoadMore();//结束上拉加载
                }
            });
        }
    }

    /**
     * Collects the optional UI parts; only context is needed up front and each setter returns the
     * builder for chaining. build() passes the builder itself to the constructor, which reads its
     * private fields directly.
     */
    public static class ProgressSubscriberBuilder<T> {

        private ResultCallback<T> callback; // 回调
        private ProgressDialog progressDialog; // 使用Dialog作为进度条
        private ProgressDialogFragment progressDialogFragment;
        //上下拉刷新组件
        private RefreshLayout refreshLayout;
        private SmartRefreshLayout smartRefreshLayout;
        private Context context;

        //出错时设置底部加载状态的RecyclerView
        private RecyclerView recyclerView;

        public ProgressSubscriberBuilder(Context context) {
            this.context = context;
        }

        /**
         * Needs to be called before build, since onNext invokes the callback without a null check.
         */
        public ProgressSubscriberBuilder<T> setCallback(ResultCallback<T> calllback) {
            this.callback = calllback;
            return this;
        }

        public ProgressSubscriberBuilder<T> setProgressDialog(ProgressDialog progressDialog) {

            this.progressDialog = progressDialog;
            return this;
        }

        public ProgressSubscriberBuilder<T> setProgressDialogFragment(ProgressDialogFragment progressDialogFragment) {
            this.progressDialogFragment = progressDialogFragment;
            return this;
        }

        public ProgressSubscriberBuilder<T> setRefreshLayout(RefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }


        public ProgressSubscriberBuilder<T> setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
            this.smartRefreshLayout = smartRefreshLayout;
            return this;
        }

        /**
         * Only used on error; setting it means the context given to the builder has to be an
         * Activity.
         */
        public ProgressSubscriberBuilder<T> setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }


        public ProgressSubscriber<T> build() {
            return new ProgressSubscriber<T>(this);
        }
    }
}
