/*
 * Holds the reply listing an online course's lessons: a code, a message and a list of DataBean
 * rows, each with a title, a video address and a cover image address. The outer class has getters
 * only. The rows also have setters, so code can change a row after it has arrived.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The lessons (videos) of an online course.
 */
public class CurriculumListBean {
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
        private String title;
        private String mVideoUrl;
        private String mVideoCover;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getmVideoUrl() {
            return mVideoUrl;
        }

        public void setmVideoUrl(String mVideoUrl) {
            this.mVideoUrl = mVideoUrl;
        }

        public String getmVideoCover() {
            return mVideoCover;
        }

        public void setmVideoCover(String mVideoCover) {
            this.mVideoCover = mVideoCover;
        }
    }
}
