/*
 * Holds the reply listing offline courses: a code, a message and a list of DataBean rows. Each row
 * has an id and a separate classroomId. It also has the course, subject and teacher names, a
 * teacher image, a start time and remarks as strings. Its ints are price, disPrice, actualPrice,
 * classSize, quantity and grade. All fields are read-only, and no price is worked out here: a
 * screen showing a discount reads price, disPrice and actualPrice as delivered.
 */
package com.zennofen.wk.bean;

import java.util.List;

/**
 * Offline (classroom) courses.
 */
public class OfflineCurriculumBean {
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
        /**
         * id and classroomId are separate values. Code that needs the classroom must call
         * getClassroomId, not getId.
         */
        private String id;
        private String classroomId;
        private String name;
        private String subjectName;
        private String teacherName;
        private String teacherImg;
        private String startTime;
        private String remarks;
        private int price;
        private int disPrice;
        private int actualPrice;
        private int classSize;
        private int quantity;
        private int grade;

        public String getId() {
            return id;
        }

        public String getClassroomId() {
            return classroomId;
        }

        public String getName() {
            return name;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getPrice() {
            return price;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public int getActualPrice() {
            return actualPrice;
        }

        public int getClassSize() {
            return classSize;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getGrade() {
            return grade;
        }
    }
}
