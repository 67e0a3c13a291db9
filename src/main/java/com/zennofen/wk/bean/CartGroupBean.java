/*
 * Campus header row for the cart list, built from an id and a name that stay fixed; only the check
 * flag can change, and it starts false.
 */
package com.zennofen.wk.bean;

/**
 * A campus group in the cart list.
 */
public class CartGroupBean {
    private String campusId;
    private String campusName;
    private boolean check;

    public CartGroupBean(String campusId, String campusName) {
        this.campusId = campusId;
        this.campusName = campusName;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
