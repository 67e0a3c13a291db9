/*
 * Plain holder for a list of lessons. Each lesson has an id, a start date and an end date kept as
 * strings, and an int status.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The lessons of an offline class with their state.
 */
public class PriScheduleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String scheduleId;
        private String startDate;
        private String endDate;
        private int status;

        public String getScheduleId() {
            return scheduleId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter in the class, so status is the one lesson field callers can
         * change after the object is built.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
