// Stand-in for the ChinaUMS pay SDK UnifyPayPlugin (com.chinaums.pppay.unify.UnifyPayPlugin): answers every request unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * One plugin per process. A request is never paid: the listener hears "1001" for missing pay data,
 * "1003" when the channel's app (WeChat, Alipay) is not installed, else "1000" (not paid). The
 * result info is JSON with resultCode and resultMsg.
 */
public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private final Context context;
    private UnifyPayListener listener;

    private UnifyPayPlugin(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin(context);
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        String code;
        String msg;
        String app = "01".equals(request.payChannel) ? "com.tencent.mm" : "02".equals(request.payChannel) ? "com.eg.android.AlipayGphone" : null;
        if (request.payData == null || request.payData.isEmpty() || app == null) {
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
            listener.onResult(code, "{\"resultCode\":\"" + code + "\",\"resultMsg\":\"" + msg + "\"}");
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
