// Stand-in for the ChinaUMS pay SDK ScanCodePayActivity (com.chinaums.pppay.quickpay.ScanCodePayActivity): says whether the SDK was called by another app.
package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

public class ScanCodePayActivity extends BasicActivity {
    public static boolean isRemoteCall;
}
