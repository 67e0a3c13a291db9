/*
 * Response holder for a payment request. It has a success flag, a message and a DataBean of app
 * id, partner id, prepay id, nonce, timestamp, package and sign strings.
 */
package com.zennofen.wk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request that the server prepared for an order.
 */
public class WXPayBean {
    private boolean success;
    private String message;
    private DataBean data;

    /**
     * Success is a boolean here, where the other responses carry a code string.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX. SerializedName maps it to the
         * "package" key when Gson reads or writes JSON.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
