/*
 * Starts the app's shared services when the process starts and exposes them through a static
 * instance and public fields. The static block installs the default pull-to-refresh header and
 * footer factories. onCreate sets instance and then initializes, in order, image loading, push
 * registration, the local database session, analytics and social sharing, the update checker, and
 * crash reporting. getProxy builds one video cache proxy on first use, and getChannel reads the
 * distribution channel from manifest metadata.
 */
package com.zennofen.wk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.danikula.videocache.HttpProxyCacheServer;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.customeview.MyRefreshFooter;
import com.zennofen.wk.greendao.DaoMaster;
import com.zennofen.wk.greendao.DaoSession;
import com.zennofen.wk.greendao.GawOpenHelper;
import com.zennofen.wk.image.FrescoConfigFactory;
import com.zennofen.wk.util.AppPaths;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.widget.media.CacheFileNameGenerator;
import com.zennofen.wk.xupdate.UpdateHttpService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    public static   MyApplication instance;
    public           BaseActivity currentActivity;
    //greenDao
    public  DaoSession           daoSession;
    /**
     * Declared as DevOpenHelper but holds a GawOpenHelper created in initDatabase.
     */
    public  DaoMaster.DevOpenHelper        dbHelper;
    /**
     * Built on the first getProxy call and reused after that.
     */
    private  HttpProxyCacheServer         proxyServer;

    //设置全局的Header构建器
    static {
        // This block runs when the class loads, before onCreate, so it only registers factories;
        // the factories themselves run later, when a refresh layout asks for a header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Applies to every layout that uses the default header: load-more is disabled when
                // the content does not fill the screen.
                layout.setEnableLoadMoreWhenContentNotFull(false);
                // Reads MyApplication.instance, so a header can only be built after onCreate has
                // set it.
                MaterialHeader header = new MaterialHeader(context).setColorSchemeColors(new int[]{MyApplication.instance.getResources().getColor(R.color.fb6)});
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NonNull
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new MyRefreshFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so any code that reads instance during them finds it.
        instance = this;
        Fresco.initialize(this, FrescoConfigFactory.createConfig(this));
        initPush(this);
        initDatabase();
        initUmengSdk();
        initUpdate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    private void initDatabase() {
        // getWritableDb opens or creates the file right away, inside onCreate; daoSession is the
        // shared session other code reads from this field.
        dbHelper = new GawOpenHelper(getApplicationContext(), "search.db");
        DaoMaster daoMaster = new DaoMaster(dbHelper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    private void initUmengSdk() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,"");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        //关闭自动错误捕获
        MobclickAgent.setCatchUncaughtExceptions(false);
        //自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initPush(Context context) {
        // 推送
        PushServiceFactory.init(context);
        CloudPushService mCloudPushService = PushServiceFactory.getCloudPushService();

        // Registration is asynchronous. Success and failure are only logged, and nothing retries.
        mCloudPushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                MLog.logDebug("init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                MLog.logDebug("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + msg);
            }
        });
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        //视频缓存
        app.instance = app;
        // The first call creates the proxy and stores it, and later calls return the same one. The
        // context must belong to this application, or the cast fails.
        return app.proxyServer == null ? (app.proxyServer = app.createProxyServer()) : app.proxyServer;
    }

    private HttpProxyCacheServer createProxyServer() {
        // The cache keeps at most 20 files, named by CacheFileNameGenerator.
        return new HttpProxyCacheServer.Builder(this)
               .maxCacheFilesCount(20)
               .fileNameGenerator(new CacheFileNameGenerator())
                .build();
    }

    /**
     * 获取渠道名。
     *
     * @return the channel
     */
    public String getChannel() {
        String channel = null;
        try {
            PackageManager pm = getPackageManager();
            if (pm != null) {
                ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    // If the key is missing, get returns null and the concatenation yields the
                    // text "null", which is not empty and is returned as the channel.
                    channel = ai.metaData.get("UMENG_CHANNEL") + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure leaves channel null, so the method falls through to "Unknown".
            e.printStackTrace();
        }
        // Both null and empty values end in "Unknown".
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return "Unknown";
    }

    private void initUpdate() {
        // Checks run on any network, use GET, stay in manual mode, send a fixed paramKey, allow
        // silent install, and store downloaded APKs in AppPaths.downloadDir.
        XUpdate.get().debug(true)
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("paramKey", "APPVersion,APPDownAddress")
                .setOnUpdateFailureListener(new com.xuexiang.xupdate.listener.OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError throwable) {
                        // Failures with code 2004 are ignored without a message. Any other failure
                        // shows its text as a toast.
                        if (throwable.getCode() == 2004){
                            //错误码2004不提示
                        } else {
                            ToastUtils.showToast(MyApplication.this.getApplicationContext(), throwable.toString());
                        }
                    }
                })
                .setApkCacheDir(AppPaths.downloadDir)
                .supportSilentInstall(true)
                .setIUpdateHttpService(new UpdateHttpService())
                .init(this);
    }
}
