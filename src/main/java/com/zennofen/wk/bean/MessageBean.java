/*
 * Wraps the user's message list. Each DataBean holds a title, content text and a creation time
 * string, read through getters only. data stays null until it is filled from outside the class.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The user's messages; each row shows a title, a text and a time.
 */
public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
