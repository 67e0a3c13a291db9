/*
 * Wraps a list of exercise records that reuse the parent exam type wholesale.
 */
package com.zennofen.wk.bean;

import android.os.Parcel;

import java.util.List;

/**
 * After-class exercises; each has the fields of a pre-class exercise.
 */
public class AfterClassBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends PreClassBean.DataBean.ExamsBean {

        /**
         * Adds no fields, so all Parcel reading is left to the parent constructor; CREATOR exists
         * so that unparcelling yields this subtype rather than the parent.
         */
        protected DataBean(Parcel in) {
            super(in);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
