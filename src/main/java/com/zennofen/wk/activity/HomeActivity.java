/*
 * Runs the app's main tabbed screen: a radio group picks which fragment fills the
 * R.id.main_fragment container, and currentFragment records the shown one so each swap can pass
 * the outgoing fragment to FragmentUtil.replaceFragment. On start, initData publishes the static
 * instance, registers for EventBus and sets up the tabs, which also checks permissions. Only when
 * all four permissions are held does it ask the presenter for the version config; showData then
 * compares versions, stores downloadUrl and offers an update whose confirm button starts
 * APKDownloadService. Login events can raise a dialog leading to BindInfoActivity, and two key
 * presses within two seconds finish every activity.
 */
package com.zennofen.wk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.fragment.CurriculumCenterFragment;
import com.zennofen.wk.fragment.HomeFragment;
import com.zennofen.wk.fragment.HomePageFragment;
import com.zennofen.wk.fragment.MeFragment;
import com.zennofen.wk.fragment.MyFragment;
import com.zennofen.wk.fragment.OfflineCourseFragment;
import com.zennofen.wk.fragment.StudyFragment;
import com.zennofen.wk.contract.NoticeContract;
import com.zennofen.wk.presenter.UpdatePresenter;
import com.zennofen.wk.service.APKDownloadService;
import com.zennofen.wk.teacher.fragment.MyClassFragment;
import com.zennofen.wk.util.ActivityController;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.FragmentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.xupdate.MyUpdateParser;
import com.xuexiang.xupdate.XUpdate;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements View2 so the presenter's config response arrives in showData, the two fragment
 * callbacks let HomeFragment and HomePageFragment switch the shown tab, and PermissionCallbacks
 * receives results forwarded from onRequestPermissionsResult.
 */
public class HomeActivity extends BaseMvpActivity implements NoticeContract.View2,
        HomeFragment.HomeCallback, HomePageFragment.OnClassSelectedListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.home_rg)
    RadioGroup homeGroup;
    @BindView(R.id.home_rb_home)
    RadioButton rbHome;
    @BindView(R.id.home_rb_couse)
    RadioButton rbCouse;
    @BindView(R.id.home_rb_my)
    RadioButton rbMy;

    /**
     * These fragments are obtained once in the constructor and reused on every tab switch rather
     * than recreated.
     */
    HomeFragment homeFragment;
    CurriculumCenterFragment curriculumFragment;
    MeFragment meFragment;
    StudyFragment studyFragment;
    /**
     * Must be updated after every replaceFragment call, because the next switch passes it as the
     * fragment being replaced.
     */
    private Fragment currentFragment;
    /**
     * Written and read only under the HomeActivity.class lock; set in initData and cleared in
     * onDestroy.
     */
    private static HomeActivity instance;
    public static HomeActivity getInstance() {
        synchronized (HomeActivity.class) {
            return instance;
        }
    }
    public HomeActivity() {
        homeFragment = HomeFragment.getInstance();
        curriculumFragment = CurriculumCenterFragment.bindViews();
        meFragment = MeFragment.bindViews();
        studyFragment = StudyFragment.getInstance();

        // Starts on homeFragment because setupFragments adds currentFragment as the first content
        // and checks rbHome to match.
        currentFragment = homeFragment;
    }

    @Override
    protected NoticeContract.Presenter createPresenter() {
        return new UpdatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Publishing the instance before anything else means getInstance returns this activity
        // from the moment the tabs exist.
        synchronized (HomeActivity.class) {
            instance = this;
        }
        //注册EventBus
        registerEventBus();
        //设置Fragments
        setupFragments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        if (null != UserPrefs.getId(activity)) {
            if (UserPrefs.getBindState(activity) >= 1) {
            } else {
                showBindDialog();
            }
        }
    }

    /**
     * 设置Fragments
     */
    private void setupFragments() {
        bindDialogShown = false;
        //检测权限问题
        checkPermissions();

        // Checking rbHome before the listener is installed means the listener does not fire for
        // it, so the first fragment is added with addFragment instead of replaced.
        rbHome.setChecked(true);
        FragmentUtil.addFragment(R.id.main_fragment, activity, currentFragment);

        homeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkeId) {
                switch (checkeId) {
                    case R.id.home_rb_home:
                        FragmentUtil.replaceFragment(R.id.main_fragment, activity, homeFragment, currentFragment);
                        currentFragment = homeFragment;
                        break;
                    case R.id.home_rb_couse:
                        FragmentUtil.replaceFragment(R.id.main_fragment, activity, curriculumFragment, currentFragment);
                        currentFragment = curriculumFragment;
                        break;
                    case R.id.home_rb_my:
                        // A teacher log-in (UserPrefs.getLoginType) gets MyFragment, which is written for it.
                        Fragment myTab = UserPrefs.getLoginType(activity) ? MyFragment.getInstance() : meFragment;
                        FragmentUtil.replaceFragment(R.id.main_fragment, activity, myTab, currentFragment);
                        currentFragment = myTab;
                        break;
                    case R.id.home_rb_online:
                        FragmentUtil.replaceFragment(R.id.main_fragment, activity, HomePageFragment.getInstance(), currentFragment);
                        // A second getInstance call supplies currentFragment, so both calls must
                        // yield the same object for the next switch to replace what is actually
                        // shown.
                        currentFragment = HomePageFragment.getInstance();
                        break;
                    case R.id.home_rb_study:
                        // A teacher's log-in shows the classes he teaches here.
                        Fragment study = UserPrefs.getLoginType(activity) ? MyClassFragment.getInstance() : studyFragment;
                        FragmentUtil.replaceFragment(R.id.main_fragment, activity, study, currentFragment);
                        currentFragment = study;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 请求版本信息
     */
    private void requestVersionInfo() {
        ((NoticeContract.Presenter) presenter).requestConfig("APPVersion,APPDownAddress");
    }

    /**
     * 检测版本更新！
     */
    private void checkUpdate() {
        // Builds a GET request to the config endpoint, parses it with MyUpdateParser and allows
        // the download to continue in the background.
        XUpdate
                .newBuild(activity)
                .isGet(true)
                .updateUrl("https://www.appserver.example/uapi/api/pub/sysConfig/getVal")
                .updateParser(new MyUpdateParser())
                .supportBackgroundUpdate(true)
                .update();
    }

    /**
     * 更新弹出框
     */
    public void showUpdateDialog() {
        // Pressing the yes button dismisses the dialog first; a null or empty downloadUrl only
        // shows an error toast, and any other value is passed to APKDownloadService under the
        // extra key "downloadurl".
        final XComDialog dialog = new XComDialog(activity, R.layout.view_update_app_dialog);
        dialog
                .showWithOptions(false, false)
                .create()
                .setBinder(new XComDialog.ViewBinder2() {
                    @Override
                    public void bind(View view, final XComDialog dialog) {
                        ((Button) view.findViewById(R.id.btn_yes)).setOnClickListener(new View.OnClickListener
                                () {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (downloadUrl == null) {
                                    ToastUtils.showToast(activity, "更新地址异常,请前往应用宝下载");
                                } else if (!downloadUrl.equals("")) {
                                    ToastUtils.showToast(activity, "后台下载中...");
                                    //开启服务下载
                                    Intent intent = new Intent();
                                    intent.putExtra("downloadurl", downloadUrl);
                                    intent.setClass(activity, APKDownloadService.class);
                                    startService(intent);
                                } else {
                                    ToastUtils.showToast(activity, "更新地址异常,请前往应用宝下载");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 检测权限
     */
    private void checkPermissions() {
        // The version request happens only when all four of these are already granted; otherwise
        // the system prompt is shown.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MLog.logInfo("test", "--------------------已有权限，版本检测");
            //已获取所有所有权限。
            requestVersionInfo();
        } else {
            // Request code 1 here is the value onPermissionsGranted checks before requesting the
            // version info.
            EasyPermissions.requestPermissions(this, "为了更好的用户体验需要获取以下权限", 1, perms);
            //没有权限。
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1) {
            requestVersionInfo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show(this, "您已拒绝相关权限，可到设置里自行开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the raw result is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Set by showData just before showUpdateDialog and read later by that dialog's yes button.
     */
    public String downloadUrl;

    @Override
    protected void onDestroy() {
        // Stopping the service here ends any update download when this screen is destroyed.
        stopService(new Intent(activity, APKDownloadService.class));
        synchronized (HomeActivity.class) {
            // Clearing only when the field still points to this activity keeps a newer
            // HomeActivity's reference from being wiped by an older one's destroy.
            if (instance == this) {
                instance = null;
            }
        }
        super.onDestroy();
    }

    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key outside the window only records the time and shows a toast; a back press within
        // 2000 ms of it exits. Example: a press at 10000 ms with last 0 shows the toast, and a
        // back press at 11500 ms (difference 1500) finishes all activities and returns true.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // globalHelper is fetched from ActivityController only on first use and then kept.
                if (globalHelper != null) {
                } else {
                    globalHelper = ActivityController.getInstance();
                }
                globalHelper.finishAll();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClassSelected() {
        // Swaps to the offline course fragment without touching the radio group, so the checked
        // tab stays as it was.
        FragmentUtil.replaceFragment(R.id.main_fragment, activity, OfflineCourseFragment.getInstance(), currentFragment);
        currentFragment = OfflineCourseFragment.getInstance();
    }

    @Override
    public void onHomeAction() {
        // Checking rbCouse afterwards, if it was not already checked, fires the tab listener,
        // which then calls replaceFragment with curriculumFragment as both the new and the current
        // fragment.
        FragmentUtil.replaceFragment(R.id.main_fragment, activity, curriculumFragment, currentFragment);
        currentFragment = curriculumFragment;
        rbCouse.setChecked(true);
    }

    /**
     * These view-contract callbacks are left empty, so presenter calls to them have no visible
     * effect on this screen.
     */
    @Override
    public void showToast(String s) {

    }

    @Override
    public void showData(Object o) {
        ResponseBody mResponseBody = (ResponseBody) o;
        String data = null;
        try {
            // The body is read into a string once; missing keys or a read error land in the catch
            // blocks, which only print the trace, so no dialog appears.
            data = mResponseBody.string();
            JSONObject jsonObject = new JSONObject(data);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            int curCode = DensityUtil.getVersionCode((Context) activity);
            int versionCode = dataObject.getInt("APPVersion");
            // Example: an installed code of 12 and a server APPVersion of 13 store the download
            // address and show the dialog; 13 against 13 or lower does nothing.
            if (curCode < versionCode) {
                downloadUrl = dataObject.getString("APPDownAddress");
                showUpdateDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {

    }

    //绑定信息弹窗是否已显示
    private boolean bindDialogShown;

    /**
     * Clicking "yes" rechecks the stored id and bind state at that moment and opens
     * BindInfoActivity only if the user is still unbound; either button dismisses the dialog.
     */
    public void showBindDialog() {
        final XComDialog dialog = new XComDialog(activity, R.layout.dialog_bind_info);
        dialog
                .showWithOptions(false, false)
                .create()
                .setBinder(new XComDialog.ViewBinder2() {
                    @Override
                    public void bind(View view, final XComDialog dialog) {

                        ((TextView) view.findViewById(R.id.tvNo)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        ((TextView) view.findViewById(R.id.tvYes)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != UserPrefs.getId(activity)) {
                                    if (UserPrefs.getBindState(activity) >= 1) {
                                    } else {
                                        navigateTo(BindInfoActivity.class);
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
        // Set once the dialog is built and bound; setupFragments resets it to false.
        bindDialogShown = true;
    }
}
