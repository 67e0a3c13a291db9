/*
 * One list type serves both the server's campus rows and the heading rows the app inserts between
 * them, told apart by tag.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Campuses with their city and area; the lists built from it also hold rows made by the app (tag "city" or "zone", check state).
 */
public class CityZoneBean {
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

    public static class DataBean {
        private String id;
        private String name;
        private String province;
        private String city;
        private String area;
        private String address;
        private String telephone;
        /**
         * On rows as received, check reads false and tag null unless the answer supplies them; the
         * app sets both afterwards.
         */
        private boolean check;
        private String tag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        /**
         * area is the only received field with a setter, so it is the one value the app can
         * rewrite on a campus row.
         */
        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
