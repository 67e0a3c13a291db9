/*
 * Holds the reply for one online course: a code and a message beside a single DataBean of course
 * facts. The outer class has getters only, so its fields stay null unless filled from outside the
 * class, for example by reflective deserialization. DataBean implements Parcelable, so a course
 * can travel inside Intents and Bundles. Its Parcel constructor and writeToParcel must keep one
 * field order, so that a written parcel reads back into the same fields.
 */
package com.zennofen.wk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One online course.
 */
public class CurriculumDetailBean {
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

    /**
     * Course facts: nine strings, then seven ints. The only constructor takes a Parcel. Instances
     * therefore come from CREATOR, or from code that builds objects without calling a constructor.
     */
    public static class DataBean implements Parcelable {
        private String id;
        private String courseName;
        private String className;
        private String description;
        private String tName;
        private String tMidIcon;
        private String mVideoUrl;
        private String mVideoCover;
        private String endDate;
        private int price;
        private int disPrice;
        private int grade;
        private int vType;
        private int viewQty;
        private int commentQty;
        private int commentGrade;

        public String getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getClassName() {
            return className;
        }

        public String getDescription() {
            return description;
        }

        public String getTName() {
            return tName;
        }

        public String getTMidIcon() {
            return tMidIcon;
        }

        public String getMVideoUrl() {
            return mVideoUrl;
        }

        public String getMVideoCover() {
            return mVideoCover;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getPrice() {
            return price;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public int getGrade() {
            return grade;
        }

        /**
         * The getter is spelled getvType, with a lowercase v, unlike the others, and callers must
         * use that exact name.
         */
        public int getvType() {
            return vType;
        }

        public int getViewQty() {
            return viewQty;
        }

        public int getCommentQty() {
            return commentQty;
        }

        public int getCommentGrade() {
            return commentGrade;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: nine strings (id through
         * endDate), then seven ints (price through commentGrade). If two reads of the same type
         * are swapped, each value silently lands in the other field. If a string read and an int
         * read are swapped, the rest of the parcel is misread.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            courseName = in.readString();
            className = in.readString();
            description = in.readString();
            tName = in.readString();
            tMidIcon = in.readString();
            mVideoUrl = in.readString();
            mVideoCover = in.readString();
            endDate = in.readString();
            price = in.readInt();
            disPrice = in.readInt();
            grade = in.readInt();
            vType = in.readInt();
            viewQty = in.readInt();
            commentQty = in.readInt();
            commentGrade = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(courseName);
            dest.writeString(className);
            dest.writeString(description);
            dest.writeString(tName);
            dest.writeString(tMidIcon);
            dest.writeString(mVideoUrl);
            dest.writeString(mVideoCover);
            dest.writeString(endDate);
            dest.writeInt(price);
            dest.writeInt(disPrice);
            dest.writeInt(grade);
            dest.writeInt(vType);
            dest.writeInt(viewQty);
            dest.writeInt(commentQty);
            dest.writeInt(commentGrade);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild DataBean objects
         * from a parcel. createFromParcel hands off to the protected constructor. newArray makes a
         * typed array of the given size with every slot null.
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
