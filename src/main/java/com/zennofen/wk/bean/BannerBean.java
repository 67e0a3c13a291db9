/*
 * Read-only answer with a code, a message and a list of banner entries.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Home banner images with their links.
 */
public class BannerBean {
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
     * One banner: an image address, a link address and a name, all plain strings with no checks
     * here.
     */
    public static class DataBean {
        private String advImg;
        private String advUrl;
        private String advName;

        public String getAdvImg() {
            return advImg;
        }

        public String getAdvUrl() {
            return advUrl;
        }

        public String getAdvName() {
            return advName;
        }
    }
}
