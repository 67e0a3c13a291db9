/*
 * Two levels under the data object: children are stage entries with an id and a text, and each
 * stage's own children are GradeBean entries.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The online-course category tree: stages, each with its grades.
 */
public class CouseBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String text;
            /**
             * Same field name as the outer list but a different element type, so the two levels
             * cannot be walked with one recursive type.
             */
            private List<GradeBean> children;

            public String getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public List<GradeBean> getChildren() {
                return children;
            }
        }
    }
}
