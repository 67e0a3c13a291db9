/*
 * Holds the discounts reply: a code, a message and a list of DataBean rows. Each row carries an
 * id, an aType, a value, a name, a price and a disPrice. All of these are read-only through
 * getters, so every row keeps the values it arrived with.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The discounts that apply to the chosen classes.
 */
public class DiscountNameBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String aType;
        private String value;
        private String name;
        private int price;
        private int disPrice;

        public String getId() {
            return id;
        }

        public String getAType() {
            return aType;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getDisPrice() {
            return disPrice;
        }
    }
}
