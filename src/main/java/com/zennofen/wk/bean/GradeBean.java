/*
 * Models a grade with its child tags; both levels hold an id, a text and a check flag. The check
 * flags have setters, so a picker can mark the chosen grade and children on the same objects it
 * displays. check starts false on every new object. children has a getter but no setter, so it
 * stays null unless filled from outside the class. Code that builds a GradeBean itself must allow
 * for a null list.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * A grade (or stage) with its subject tags; also built by the app for its pickers.
 */
public class GradeBean {
    private String id;
    private String text;
    private boolean check;
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String id;
        private String text;
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
