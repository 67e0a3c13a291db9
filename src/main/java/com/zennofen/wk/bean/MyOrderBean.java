/*
 * Holds the user's order list reply: a code, a message, and a DataBean whose list holds one
 * ListBean per order. Each order carries its number, status, amount, actual price, creation time,
 * pay way, active name, source, and a termVos list of OrderListChildBean classes. Reaching an
 * order's classes takes three steps: getData, getList and getTermVos. Any of them can return null
 * when that part was absent, so callers must check every level.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The user's orders, each with its classes (termVos).
 */
public class MyOrderBean {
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
            private int status;
            private int amount;
            private int actualPrice;
            /**
             * The field and its getter are spelled creatTime and getCreatTime, and callers must
             * use that spelling as written.
             */
            private String creatTime;
            private String payWay;
            private String activeName;
            private String source;
            private List<OrderListChildBean> termVos;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getStatus() {
                return status;
            }

            public int getAmount() {
                return amount;
            }

            public int getActualPrice() {
                return actualPrice;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public String getPayWay() {
                return payWay;
            }

            public String getActiveName() {
                return activeName;
            }

            public String getSource() {
                return source;
            }

            public List<OrderListChildBean> getTermVos() {
                return termVos;
            }
        }
    }
}
