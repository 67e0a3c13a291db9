/*
 * Wraps a list of lesson materials, each with an int csiType, a file extension and a file name.
 * Getters only, so the list and its rows stay exactly as they were filled.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The study materials (videos or files) of a lesson.
 */
public class MaterialBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int csiType;
        private String extension;
        private String fileName;

        public int getCsiType() {
            return csiType;
        }

        public String getExtension() {
            return extension;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
