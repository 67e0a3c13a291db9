// Stand-in for the ChinaUMS pay SDK UnifyPayListener (obfuscated name com.chinaums.pppay.e.e).
package com.chinaums.pppay.e;

public interface e {
    /** onResult(resultCode, resultInfo) */
    void a(String resultCode, String resultInfo);
}
