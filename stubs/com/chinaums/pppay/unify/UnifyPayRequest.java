// Stand-in for the ChinaUMS pay SDK UnifyPayRequest (com.chinaums.pppay.unify.UnifyPayRequest).
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    /** The order's pay parameters as the server answered them. */
    public String payData;
    /** "01" WeChat, "02" Alipay. */
    public String payChannel;
}
