/*
 * Wraps a list of homework records, each with an id, a title, a creation date string and an int
 * status. No field has a setter, so records keep the values they were filled with. data stays null
 * until it is filled from outside the class.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Homework records of a class (the teacher's published ones or the student's own).
 */
public class HomeworkRecordBeans {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String createDate;
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getStatus() {
            return status;
        }
    }
}
