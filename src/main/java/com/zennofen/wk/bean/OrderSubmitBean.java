/*
 * Holds the reply to placing an order: a code, a message and a DataBean with the new order number
 * and a campusId. All fields are read-only, and getData returns null when the data part was
 * absent.
 */
package com.zennofen.wk.bean;

/**
 * Answer to placing an order.
 */
public class OrderSubmitBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String campusId;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCampusId() {
            return campusId;
        }
    }
}
