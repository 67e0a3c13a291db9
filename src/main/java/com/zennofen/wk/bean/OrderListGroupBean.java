/*
 * Stores one order row of the list. The six-argument constructor sets it once, and nothing changes
 * it afterwards. Only id, status, source and orderLineStatus have getters, so those four are the
 * values the row exposes.
 */
package com.zennofen.wk.bean;

/**
 * An order row of the order list.
 */
public class OrderListGroupBean {
    private String id;
    private String orderNo;
    private int status;
    private String source;
    private int orderLineStatus;
    private int termStatus;

    public OrderListGroupBean(String id, String orderNo, int status, String source, int orderLineStatus, int termStatus) {
        this.id = id;
        this.orderNo = orderNo;
        this.status = status;
        this.source = source;
        this.orderLineStatus = orderLineStatus;
        this.termStatus = termStatus;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public int getOrderLineStatus() {
        return orderLineStatus;
    }
}
