/*
 * Holds a payment's state: an error code and message, a targetStatus string, a payTime string and
 * an int totalAmount. All of these are read-only through getters and are null or 0 when never
 * filled.
 */
package com.zennofen.wk.bean;

/**
 * State of a payment.
 */
public class PaySuccessBean {
    private String errCode;
    private String errMsg;
    private String targetStatus;
    private String payTime;
    private int totalAmount;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getTargetStatus() {
        return targetStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
