/*
 * Read-only comment list; each entry holds its text, creation time, a grade and the commenter's
 * icon and name.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Comments on an online course.
 */
public class CommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String comment;
        private String createTime;
        private int grade;
        /**
         * userInfo is a nested object, so it is null if no commenter was supplied and must be
         * checked before reading icon or name.
         */
        private UserInfoBean userInfo;

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getGrade() {
            return grade;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean {
            private String smallIcon;
            private String userName;

            public String getSmallIcon() {
                return smallIcon;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
