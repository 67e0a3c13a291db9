/*
 * Read-only answer: code, message and the list of CartCourseBean rows, which stays null if no data
 * was assigned.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The cart's classes.
 */
public class CartListBean {
    private String code;
    private String message;
    private List<CartCourseBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CartCourseBean> getData() {
        return data;
    }
}
