/*
 * Mutable pair of display text and an int image resource id, filled through setters after the
 * no-argument constructor.
 */
package com.zennofen.wk.bean;

/**
 * A home-page grid cell: text and picture.
 */
public class SimpleGridBean {
    private String text;
    private int imageResId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
