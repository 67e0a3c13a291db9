/*
 * Carries what one home-page entry shows: an image resource id, a name and an optional text.
 * Nothing changes after construction. The two-argument constructor leaves desc null, so callers
 * must handle a missing description.
 */
package com.zennofen.wk.bean;

/**
 * A home-page entry: picture, name and an optional line of text.
 */
public class HomeClassBean {
    private int imgRes;
    private String name;
    private String desc;

    public HomeClassBean(int imgRes, String name) {
        this.imgRes = imgRes;
        this.name = name;
    }

    public HomeClassBean(int imgRes, String name, String desc) {
        this.imgRes = imgRes;
        this.name = name;
        this.desc = desc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
