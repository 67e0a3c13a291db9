/*
 * Read-only holder for one homework record. It has an id, title, description, attachment string
 * and creation date, plus the submit date, teacher comment and int status that belong to an
 * answer.
 */
package com.zennofen.wk.bean;

/**
 * One homework: the task (title, text, pictures, dates) and, for a student's answer, the teacher's comment and its state.
 */
public class StudentHomeworkDetailBeans {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String description;
        private String attachment;
        private String createDate;
        private String submitDate;
        private String tComment;
        /**
         * status is a bare int, and this class defines no named values for it. Any field never
         * assigned keeps null or 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public String getTComment() {
            return tComment;
        }

        public int getStatus() {
            return status;
        }
    }
}
