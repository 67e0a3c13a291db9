/*
 * Read-only flag wrapper; isShowExplain reads false when never assigned, and its getter keeps the
 * doubled name isIsShowExplain.
 */
package com.zennofen.wk.bean;

/**
 * Whether the order screens show the explanation.
 */
public class CovBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isShowExplain;

        public boolean isIsShowExplain() {
            return isShowExplain;
        }
    }
}
