// Stand-in for the ChinaUMS pay SDK UnifyPayPlugin (obfuscated name com.chinaums.pppay.e.f): answers every request unpaid.
package com.chinaums.pppay.e;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * One plugin per process. A request is never paid: the listener hears "1001" for missing pay data,
 * "1003" when the channel's app (WeChat, Alipay) is not installed, else "1000" (not paid). The
 * result info is JSON with resultCode and resultMsg.
 */
public class f {
    private static f instance;
    private final Context context;
    private e listener;

    private f(Context context) {
        this.context = context.getApplicationContext();
    }

    /** getInstance */
    public static synchronized f a(Context context) {
        if (instance == null) {
            instance = new f(context);
        }
        return instance;
    }

    /** setListener */
    public void a(e listener) {
        this.listener = listener;
    }

    /** sendPayRequest */
    public void a(g request) {
        String code;
        String msg;
        String app = "01".equals(request.b) ? "com.tencent.mm" : "02".equals(request.b) ? "com.eg.android.AlipayGphone" : null;
        if (request.a == null || request.a.isEmpty() || app == null) {
            code = "1001";
            msg = "参数错误";
        } else if (!installed(app)) {
            code = "1003";
            msg = "支付客户端未安装";
        } else {
            code = "1000";
            msg = "未支付";
        }
        if (listener != null) {
            listener.a(code, "{\"resultCode\":\"" + code + "\",\"resultMsg\":\"" + msg + "\"}");
        }
    }

    private boolean installed(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
