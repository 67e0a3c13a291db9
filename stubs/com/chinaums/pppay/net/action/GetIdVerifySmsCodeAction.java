// Stand-in for the ChinaUMS pay SDK GetIdVerifySmsCodeAction (com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction): asks for an SMS code.
package com.chinaums.pppay.net.action;

import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

public class GetIdVerifySmsCodeAction {
    public static class Request extends BaseRequest {
        /** The verify type of the risk check (this stand-in's value). */
        public static final String VERIFY_TYPE = "risk";
        public String mobile;
        public String verifyType;
        public String keyId;
    }

    public static class Response extends BaseResponse {
    }
}
