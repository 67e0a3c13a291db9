// Stand-in for the ChinaUMS pay SDK NetCallback (com.chinaums.pppay.net.NetCallback): the answer to a request.
package com.chinaums.pppay.net;

import android.content.Context;

import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.ToastUtil;

public abstract class NetCallback {
    public abstract void onSuccess(Context context, BaseResponse response);

    public void onTimeout(Context context) {
        ToastUtil.show(context, "连接超时");
    }

    public void onError(Context context, String errorCode, String errorMsg, BaseResponse response) {
        ToastUtil.show(context, errorMsg);
    }
}
