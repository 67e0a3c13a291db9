/*
 * Response holder with a code, a message and a list of teachers. Each teacher has an id, a name, a
 * description, an icon string and an int itemType.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Teachers (list and search).
 */
public class TeacherBean {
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
        private String tName;
        private String description;
        private String midIcon;
        private int itemType;

        public String getId() {
            return id;
        }

        public String getTName() {
            return tName;
        }

        public String getDescription() {
            return description;
        }

        public String getMidIcon() {
            return midIcon;
        }

        public int getItemType() {
            return itemType;
        }

        /**
         * itemType is the only writable field, so callers may tag each entry after the list
         * arrives. It stays 0 until set.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
