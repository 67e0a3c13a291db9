/*
 * Read-only: a code and a list whose entries each hold a single value string, the text of one
 * reason.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The reasons offered when cancelling an order.
 */
public class CancelReasonBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
