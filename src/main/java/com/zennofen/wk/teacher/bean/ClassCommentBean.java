/*
 * Holds class comment data: a list of lessons, each with an id, a start time, its term and one
 * comment entry per student. Values are read through getters; only a lesson's start time can be
 * changed once the object is filled.
 */
package com.zennofen.wk.teacher.bean;

import java.util.List;

/**
 * The lessons of a class with the teacher's comment on each student.
 */
public class ClassCommentBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The only field here with a setter, so it can be rewritten in place after the data is
         * filled.
         */
        private String startTime;
        /**
         * Carries just the term's id.
         */
        private TermBean term;
        /**
         * One entry per student, each with the student's id and name, the teacher's comment and an
         * int comment status.
         */
        private List<StudentScheduleCommentsBean> studentScheduleComments;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public TermBean getTerm() {
            return term;
        }

        public List<StudentScheduleCommentsBean> getStudentScheduleComments() {
            return studentScheduleComments;
        }

        public static class TermBean {
            private String id;

            public String getId() {
                return id;
            }
        }

        public static class StudentScheduleCommentsBean {
            private String studentId;
            private String studentName;
            private String tComment;
            private int commentStatus;

            public String getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getTComment() {
                return tComment;
            }

            public int getCommentStatus() {
                return commentStatus;
            }
        }
    }
}
