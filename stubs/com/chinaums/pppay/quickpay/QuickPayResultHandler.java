// Stand-in for the ChinaUMS pay SDK QuickPayResultHandler (com.chinaums.pppay.quickpay.QuickPayResultHandler): returns a result to the app that called the SDK.
package com.chinaums.pppay.quickpay;

import android.os.Bundle;
import android.os.RemoteException;

public class QuickPayResultHandler {
    /** No calling app is ever bound in this build, so there is no one to send to. */
    public static void sendResult(Bundle result) throws RemoteException {
        throw new RemoteException("no remote caller bound");
    }
}
