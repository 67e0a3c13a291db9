// Stand-in for the ChinaUMS pay SDK BaseResponse (com.chinaums.pppay.net.base.BaseResponse).
package com.chinaums.pppay.net.base;

public abstract class BaseResponse {
    public String respCode;
    public String respMsg;
}
