/*
 * Holds the reply for the user's offline classes: a code, a message and a list of DataBean rows.
 * Each row names a term by termId and gives the class, subject, teacher and teacher image. It also
 * has a start date and an end date as strings, plus five int counters and states. Every field is
 * read-only through getters, so screens take the values as delivered. Any sum or ratio of the
 * counts is left to callers.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The user's offline classes with attendance counts.
 */
public class MyOfflineCurriculumBean {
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
     * One offline class row. quantity, status, leaving, sign and absent are plain ints with no
     * checks here. A value that was never filled reads as 0, which cannot be told apart from a
     * real zero.
     */
    public static class DataBean {
        private String termId;
        private String name;
        private String className;
        private String subjectName;
        private String teacherName;
        private String teacherImage;
        private String startDate;
        private String endDate;
        private int quantity;
        private int status;
        private int leaving;
        private int sign;
        private int absent;

        public String getTermId() {
            return termId;
        }

        public String getName() {
            return name;
        }

        public String getClassName() {
            return className;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherImage() {
            return teacherImage;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStatus() {
            return status;
        }

        public int getLeaving() {
            return leaving;
        }

        public int getSign() {
            return sign;
        }

        public int getAbsent() {
            return absent;
        }
    }
}
