/*
 * Read-only answer with a code, a message and a list of area entries that each hold only a name
 * string.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The areas (zones) of one city.
 */
public class CityAreaBean {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
