/*
 * Holds one homework picture's location, read and written through its getter and setter.
 */
package com.zennofen.wk.teacher.bean;

/**
 * A picture of a homework (local path or address).
 */
public class HomeworkImageBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
