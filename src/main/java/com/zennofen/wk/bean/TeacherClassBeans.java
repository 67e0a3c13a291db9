/*
 * Response holder for a teacher's classes: code, message, and per class an id, name, teacher name
 * and image string, an int quantity and an int status.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The teacher's classes.
 */
public class TeacherClassBeans {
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

    /**
     * Every field here has only a getter. A field never assigned keeps the Java default: 0 for the
     * ints, null for the strings.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String teacherName;
        private String teacherImg;
        private int quantity;
        private int status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }
    }
}
