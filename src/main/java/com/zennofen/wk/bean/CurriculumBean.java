/*
 * Read-only answer wrapping a list of course rows; DataBean is shared by several listings, so a
 * row may carry only some of its fields, and the rest read null or 0.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Online courses (catalogue, search, purchased, teacher videos); order screens also fill DataBean rows themselves.
 */
public class CurriculumBean {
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
     * Rows built by hand can set id, names, prices, grade, teacher icon and name, start time,
     * quantity, class size, classroom id and viewType, but cId, courseGrade, commentGrade,
     * commentQty, viewQty, vType, midIcon and createTime have no setter, so on such rows they stay
     * null or 0.
     */
    public static class DataBean {
        private String id;
        private String cId;
        private String courseName;
        private String className;
        private String description;
        private String subjectName;
        /**
         * price, disPrice and actualPrice are three independent ints; nothing here derives one
         * from the others, so a caller that changes one must keep the others consistent itself.
         */
        private int price;
        private int disPrice;
        private int actualPrice;
        /**
         * grade, courseGrade and commentGrade are separate ints; only grade is settable.
         */
        private int grade;
        private int courseGrade;
        private int commentGrade;
        private int commentQty;
        private int viewQty;
        /**
         * vType and viewType are two distinct ints: vType is read-only, while viewType can be set.
         */
        private int vType;
        private String midIcon;
        private String tMidIcon;
        private String tName;
        /**
         * createTime and startTime are strings that are not parsed here; only startTime can be
         * set.
         */
        private String createTime;
        private String startTime;
        private int quantity;
        private int classSize;
        private String classroomId;
        private int viewType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accessor names follow the fields as they stand, so cId is read through getcId, and
         * tMidIcon through gettMidIcon and settMidIcon.
         */
        public String getcId() {
            return cId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(int disPrice) {
            this.disPrice = disPrice;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public void setActualPrice(int actualPrice) {
            this.actualPrice = actualPrice;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getCourseGrade() {
            return courseGrade;
        }

        public int getCommentGrade() {
            return commentGrade;
        }

        public int getCommentQty() {
            return commentQty;
        }

        public int getViewQty() {
            return viewQty;
        }

        public int getVType() {
            return vType;
        }

        public String getMidIcon() {
            return midIcon;
        }

        public String gettMidIcon() {
            return tMidIcon;
        }

        public void settMidIcon(String tMidIcon) {
            this.tMidIcon = tMidIcon;
        }

        /**
         * getTName and setTName use a capital T although the field is tName.
         */
        public String getTName() {
            return tName;
        }

        public void setTName(String tName) {
            this.tName = tName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getClassSize() {
            return classSize;
        }

        public void setClassSize(int classSize) {
            this.classSize = classSize;
        }

        public String getClassroomId() {
            return classroomId;
        }

        public void setClassroomId(String classroomId) {
            this.classroomId = classroomId;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
