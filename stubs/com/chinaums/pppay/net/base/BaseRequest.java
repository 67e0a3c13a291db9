// Stand-in for the ChinaUMS pay SDK request base (com.chinaums.pppay.net.base.BaseRequest).
package com.chinaums.pppay.net.base;

public abstract class BaseRequest {
    public String msgType;
}
