// Stand-in for the ChinaUMS pay SDK UnifyPayRequest (obfuscated name com.chinaums.pppay.e.g).
package com.chinaums.pppay.e;

public class g {
    /** payData: the order's pay parameters as the server answered them. */
    public String a;
    /** payChannel: "01" WeChat, "02" Alipay. */
    public String b;
}
