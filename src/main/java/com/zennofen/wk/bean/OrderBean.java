/*
 * Holds an order list reply: a code, a message, and a DataBean whose list has one ListBean per
 * order. Unlike MyOrderBean, each order here is flat. It carries a single itemName and quantity
 * beside its id, order number, amount, createTime string and int status, with no nested classes.
 * All fields are read-only through getters. Any level can be null when that part was absent, so
 * callers must check getData and getList before iterating.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The user's orders (older list screen).
 */
public class OrderBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String orderNo;
            private String itemName;
            private int quantity;
            private int amount;
            private String createTime;
            private int status;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getItemName() {
                return itemName;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getAmount() {
                return amount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
