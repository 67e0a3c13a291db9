// Stand-in for the ChinaUMS pay SDK BasicActivity (com.chinaums.pppay.BasicActivity): base of the SDK's screens.
package com.chinaums.pppay;

import android.app.Activity;

import com.chinaums.pppay.model.DefaultPayInfo;

public class BasicActivity extends Activity {
    /** The card or account chosen for the payment in progress, shared by the SDK's screens. */
    public static DefaultPayInfo currentPayInfo = new DefaultPayInfo();
}
