/*
 * One filter choice: id and name are fixed at construction, while setCheck can flip the check flag
 * afterwards. A list of these can therefore track which entries are selected.
 */
package com.zennofen.wk.bean;

/**
 * One filter entry (id, name) and whether it is chosen.
 */
public class TitleBean {
    private String id;
    private String name;
    private boolean check;

    public TitleBean(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
