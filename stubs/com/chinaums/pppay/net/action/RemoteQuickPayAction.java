// Stand-in for the ChinaUMS pay SDK RemoteQuickPayAction (com.chinaums.pppay.net.action.RemoteQuickPayAction): the quick-pay request.
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class RemoteQuickPayAction {
    public static class Request extends BaseRequest {
        public String cardNo;
        public String payType;
        public String bankCode;
        public String mobile;
        public String cardMobile;
        public String smsCode;
        public String accountNo;
        public String payChannel;
        public String orderId;
        public String merchantId;
        public String riskMobile;
        public String riskSmsCode;
    }

    public static class Response extends BaseResponse {
    }
}
