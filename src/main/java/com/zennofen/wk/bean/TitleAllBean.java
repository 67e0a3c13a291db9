/*
 * Response holder whose data groups four lists of TitleBean filter entries: seasons, class types,
 * grades and subjects. It also carries a code and a message.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The filter lists of the course center: seasons, class types, grades, subjects.
 */
public class TitleAllBean {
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

    /**
     * Each getter returns the stored list itself, so setting a TitleBean's check flag through it
     * changes the entry held here.
     */
    public static class DataBean {
        private List<TitleBean> seasons;
        private List<TitleBean> classTypes;
        private List<TitleBean> grades;
        private List<TitleBean> subjects;

        public List<TitleBean> getSeasons() {
            return seasons;
        }

        public List<TitleBean> getClassTypes() {
            return classTypes;
        }

        public List<TitleBean> getGrades() {
            return grades;
        }

        public List<TitleBean> getSubjects() {
            return subjects;
        }
    }
}
