/*
 * Response to a cancel-order request: only a code string and a message string, with no setters.
 */
package com.zennofen.wk.bean;

/**
 * Answer to cancelling an order.
 */
public class SubmitCancelOrderBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
