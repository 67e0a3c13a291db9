/*
 * Two-level read-only record: each lesson, with its id and startTime, carries its own list of
 * per-student entries.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The lessons of a class with each student's attendance.
 */
public class AttendanceRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String startTime;
        /**
         * Null if no student list was ever assigned, so callers check it before iterating.
         */
        private List<StudentScheduleExtsBean> studentScheduleExts;

        public String getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public List<StudentScheduleExtsBean> getStudentScheduleExts() {
            return studentScheduleExts;
        }

        /**
         * One student's row for the enclosing lesson; status is an int with no meaning fixed in
         * this class, and it reads 0 if never assigned.
         */
        public static class StudentScheduleExtsBean {
            private String studentName;
            private String studentNo;
            private int status;

            public String getStudentName() {
                return studentName;
            }

            public String getStudentNo() {
                return studentNo;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
