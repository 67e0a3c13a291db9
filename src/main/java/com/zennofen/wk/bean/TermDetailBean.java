/*
 * Response holder for one class term: a code, a message and a DataBean. The DataBean carries
 * class, subject, teacher and campus details, three price ints, size and enrolment counts, a
 * classroom id and an open-class flag. Only DataBean is Parcelable, so it can be passed between
 * Android components on its own. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and CREATOR is how the system rebuilds an instance.
 */
package com.zennofen.wk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One offline class (term) with its campus and prices.
 */
public class TermDetailBean {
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

    public static class DataBean implements Parcelable {
        private String id;
        private String name;
        private int grade;
        private String subjectName;
        private String teacherName;
        private String teacherImg;
        private String teacherDescription;
        private String startTime;
        private String campusName;
        private String campusAddress;
        private String campusPhone;
        /**
         * The three price fields are separate ints as received; nothing here computes one from the
         * others.
         */
        private int price;
        private int disPrice;
        private int actualPrice;
        private int classSize;
        private int quantity;
        private int stuQty;
        private String classroomId;
        private boolean openClass;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getGrade() {
            return grade;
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

        public String getTeacherDescription() {
            return teacherDescription;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getCampusAddress() {
            return campusAddress;
        }

        public String getCampusPhone() {
            return campusPhone;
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

        public int getStuQty() {
            return stuQty;
        }

        public String getClassroomId() {
            return classroomId;
        }

        /**
         * classroomId and openClass are the only writable fields. Both are written to the parcel,
         * so values set here survive being passed on.
         */
        public void setClassroomId(String classroomId) {
            this.classroomId = classroomId;
        }

        public boolean isOpenClass() {
            return openClass;
        }

        public void setOpenClass(boolean openClass) {
            this.openClass = openClass;
        }

        /**
         * Each read takes the next value from the parcel, so this order must match writeToParcel
         * exactly. A field added to one side but not the other shifts every later field.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            grade = in.readInt();
            subjectName = in.readString();
            teacherName = in.readString();
            teacherImg = in.readString();
            teacherDescription = in.readString();
            startTime = in.readString();
            campusName = in.readString();
            campusAddress = in.readString();
            campusPhone = in.readString();
            price = in.readInt();
            disPrice = in.readInt();
            actualPrice = in.readInt();
            classSize = in.readInt();
            quantity = in.readInt();
            stuQty = in.readInt();
            classroomId = in.readString();
            // Booleans travel as a single byte, and any non-zero byte reads back as true.
            openClass = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are written and read back as null, so unset fields stay unset after the
            // round trip.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(grade);
            dest.writeString(subjectName);
            dest.writeString(teacherName);
            dest.writeString(teacherImg);
            dest.writeString(teacherDescription);
            dest.writeString(startTime);
            dest.writeString(campusName);
            dest.writeString(campusAddress);
            dest.writeString(campusPhone);
            dest.writeInt(price);
            dest.writeInt(disPrice);
            dest.writeInt(actualPrice);
            dest.writeInt(classSize);
            dest.writeInt(quantity);
            dest.writeInt(stuQty);
            dest.writeString(classroomId);
            // Written as 1 or 0, matching readByte() != 0 in the constructor.
            dest.writeByte((byte) (openClass ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Returning 0 says the parcel holds no special objects such as file descriptors, only
            // strings, ints and a byte.
            return 0;
        }

        /**
         * Android looks this field up by the name CREATOR, so it must stay public static final.
         * newArray only allocates; createFromParcel runs the constructor above.
         */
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
