/*
 * Read-only pair of strings; it has no data field, so nothing else is kept from the answer.
 */
package com.zennofen.wk.bean;

/**
 * Answer holding only a code and a message (avatar upload).
 */
public class BaseDataBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
