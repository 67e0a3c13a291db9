/*
 * Lists the students of a homework with id, name, small icon and an int status, read through
 * getters.
 */
package com.zennofen.wk.teacher.bean;

import java.util.List;

/**
 * The students of a homework and whether each has handed it in.
 */
public class StudentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String studentName;
        private String smallIcon;
        private int status;

        public String getId() {
            return id;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Status is the only field with a setter, so a screen can change one student's state
         * locally without reloading the list.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
