// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx): the plugin is never installed, so no payment starts.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /** Answers that the payment plugin is not installed; nothing is paid. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
