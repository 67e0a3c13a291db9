/*
 * Holds a code and a DataBean with a single int count. count reads 0 when it was never filled, and
 * getData returns null if the data part was absent.
 */
package com.zennofen.wk.bean;

/**
 * The number of orders in one state.
 */
public class OrderCountBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
