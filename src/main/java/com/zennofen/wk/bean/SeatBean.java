/*
 * Holds a list of seats, each with an id, an int status and a column number. Each seat also has a
 * choice flag that starts false and changes only through setChoice.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * The seats of a classroom; choice is the local selection.
 */
public class SeatBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int status;
        private int columnNo;
        private boolean choice;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getColumnNo() {
            return columnNo;
        }

        public boolean isChoice() {
            return choice;
        }

        /**
         * Only the local choice flag is writable; id, status and columnNo have getters only.
         */
        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
