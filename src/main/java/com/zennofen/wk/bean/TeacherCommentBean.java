/*
 * Holds a list of comments, each with its text, a creation time kept as a string and an int
 * status. Entries have getters only, so they are read-only once built.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Comments about a teacher.
 */
public class TeacherCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String comment;
        private String createTime;
        private int status;

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
