/*
 * Base support-library fragment that sets up shared helpers in onCreate (host activity, progress
 * dialog, dialog fragment, API service and the default EventBus) and releases the EventBus
 * registration and view bindings in onDestroy. Subclasses call bindViews after inflating their
 * view, call registerEventBus if they take events, and use the show and hide helpers to drive
 * refresh spinners, dialogs and toasts. The helpers that use activity or progressDialog need
 * onCreate to have run first. The navigation helpers start activities from the host activity, with
 * or without extras, or for a result.
 */
package com.zennofen.wk.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennofen.wk.R;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.dialog.ProgressDialogFragment;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.ToastUtils;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseFragment extends Fragment{

    public Activity activity;
    public EventBus eventBus;
    public ProgressDialog progressDialog;
    public ProgressDialogFragment progressDialogFragment;
    public ApiService sessionStore;
    public Unbinder unbinder;

    public BaseFragment() {
    }

    /**
     * Returns a transformer for compose(): subscribing and unsubscribing happen on the io
     * scheduler and items arrive on the Android main thread, so subscribers can update views.
     */
    public Observable.Transformer ioToMainTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object o) {
                Observable observable = (Observable)o;
                return observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is set first because the ProgressDialog and RetrofitClient below both use it as
        // their context.
        activity = getActivity();
        progressDialog = new ProgressDialog(activity);
        progressDialogFragment = new ProgressDialogFragment();
        sessionStore = RetrofitClient.getInstance(activity).apiService;
        eventBus = EventBus.getDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Call after inflating the view; the Unbinder is kept so that onDestroy can release the
     * bindings.
     */
    public void bindViews(View view) {
        this.unbinder = ButterKnife.bind(this, view);
    }

    public void registerEventBus() {
        // register runs only when isRegistered(this) is false; onDestroy uses the same check
        // before unregister, so both sides must keep to it.
        if (eventBus.isRegistered(this)) {

        } else {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so fragments that never called registerEventBus skip
        // this step.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
        // unbinder is still null when bindViews was never called, and then unbind is skipped.
        if (unbinder == null) {

        } else {
            unbinder.unbind();
        }
    }

    public void showRefreshing(final RefreshLayout refreshLayout) {
        // setRefreshing is posted to the view's queue and runs later on the UI thread, while the
        // colour scheme below is set at once; it repeats one colour, so the spinner keeps a single
        // colour.
        refreshLayout.post(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue3bafd9, R.color.blue3bafd9, R.color.blue3bafd9, R.color.blue3bafd9);
    }

    public void hideRefreshing(final RefreshLayout refreshLayout) {
        // After 100 ms this clears both the refresh spinner and the load-more state; the
        // SwipeRefreshLayout overload below clears only refreshing.
        refreshLayout.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(false);
                refreshLayout.setLoading(false);
            }
        }, 100);
    }

    public void showRefreshing(final SwipeRefreshLayout refreshLayout) {
        refreshLayout.post(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue3bafd9, R.color.blue3bafd9, R.color.blue3bafd9, R.color.blue3bafd9);
    }

    public void hideRefreshing(final SwipeRefreshLayout refreshLayout) {
        refreshLayout.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 100);
    }

    public void showLoading() {
        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public void showLoadingWithMessage(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showProgressDialogFragment() {
        // The fragment must be attached, since getActivity() supplies the fragment manager; the
        // tag names the dialog in that manager.
        progressDialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "ProgressDialogFragment");
    }

    public void dismissProgressDialogFragmentDelayed() {
        // The Handler uses the calling thread's Looper; after 400 ms the dialog fragment is
        // dismissed only if it is resumed at that moment, and otherwise nothing happens.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!progressDialogFragment.isResumed()) {
                } else {
                    progressDialogFragment.dismiss();
                }
            }
        }, 400);
    }

    public void dismissLoading() {
        progressDialog.dismiss();
    }

    public void showToast(String msg) {
        ToastUtils.show(activity, msg);
    }

    // Re-shows the toast every two seconds until the given number of seconds has passed.
    public void showRepeatingToast(int duration, String msg) {
        // Example: with duration 5, the toast shows at 0, 2000 and 4000 ms and the cancel task
        // runs at 5000 ms. Both tasks run on Timer background threads.
        final Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);

        final Timer tRepeat = new Timer();
        tRepeat.schedule(new ToastRepeatTask(this, toast),0, 2000);

        new Timer().schedule(new ToastCancelTask(this, toast, tRepeat), duration*1000);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void navigateTo(Class cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    public void navigateTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle == null) {

        } else {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        startActivityForResult(intent, requestCode);
    }

    public void navigateForResult(Class cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * This always reports RESULT_OK with the bundle as extras and then finishes the host activity.
     */
    public void finishWithResult(Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, mIntent);
        activity.finish();
    }

}
