/*
 * Holds pre-class exercises grouped by day. There is a list of DataBean days, each with a day
 * string and a list of ExamsBean exams, and each exam has a list of ExamItemsBean items. ExamsBean
 * and ExamItemsBean implement Parcelable, so an exam and its items can travel inside Intents and
 * Bundles; the outer day grouping cannot. ExamsBean writes its items with writeTypedList and reads
 * them back through createTypedArrayList with ExamItemsBean.CREATOR. The two parcel formats
 * therefore nest: changing the item format changes what every exam parcel holds.
 */
package com.zennofen.wk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Pre-class exercises, grouped by day.
 */
public class PreClassBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String day;
        private List<ExamsBean> exams;

        public String getDay() {
            return day;
        }

        public List<ExamsBean> getExams() {
            return exams;
        }

        /**
         * One exam with its items and the student's result fields. It has a public empty
         * constructor and setters, so code can build or edit an exam field by field. The protected
         * Parcel constructor serves unparcelling.
         */
        public static class ExamsBean implements Parcelable {
            private String id;
            private String termId;
            private String content;
            private String picContent;
            private int grade;
            /**
             * May be null. writeTypedList writes a null list as a count of -1, and
             * createTypedArrayList reads that back as null. A null list survives the round trip as
             * null, not as an empty list.
             */
            private List<ExamItemsBean> examItems;
            private String studentExamId;
            private int stuGrade;
            private int useTime;
            private String createDate;
            private String publishDate;
            private String submitDate;

            public ExamsBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTermId() {
                return termId;
            }

            public void setTermId(String termId) {
                this.termId = termId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPicContent() {
                return picContent;
            }

            public void setPicContent(String picContent) {
                this.picContent = picContent;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public List<ExamItemsBean> getExamItems() {
                return examItems;
            }

            public void setExamItems(List<ExamItemsBean> examItems) {
                this.examItems = examItems;
            }

            public String getStudentExamId() {
                return studentExamId;
            }

            public void setStudentExamId(String studentExamId) {
                this.studentExamId = studentExamId;
            }

            public int getStuGrade() {
                return stuGrade;
            }

            public void setStuGrade(int stuGrade) {
                this.stuGrade = stuGrade;
            }

            public int getUseTime() {
                return useTime;
            }

            public void setUseTime(int useTime) {
                this.useTime = useTime;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }

            /**
             * Reads in the same order writeToParcel writes: four strings, the grade int, the typed
             * item list, studentExamId, two ints, then three date strings. The list sits in the
             * middle, so any change in how items are written shifts every field read after it.
             */
            protected ExamsBean(Parcel in) {
                id = in.readString();
                termId = in.readString();
                content = in.readString();
                picContent = in.readString();
                grade = in.readInt();
                examItems = in.createTypedArrayList(ExamItemsBean.CREATOR);
                studentExamId = in.readString();
                stuGrade = in.readInt();
                useTime = in.readInt();
                createDate = in.readString();
                publishDate = in.readString();
                submitDate = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay in step with the Parcel constructor, field by field; a field added
                // here needs a read at the same position there. flags is not used.
                dest.writeString(id);
                dest.writeString(termId);
                dest.writeString(content);
                dest.writeString(picContent);
                dest.writeInt(grade);
                dest.writeTypedList(examItems);
                dest.writeString(studentExamId);
                dest.writeInt(stuGrade);
                dest.writeInt(useTime);
                dest.writeString(createDate);
                dest.writeString(publishDate);
                dest.writeString(submitDate);
            }

            @Override
            public int describeContents() {
                // Zero: neither the exam nor its items carry file descriptors.
                return 0;
            }

            /**
             * Android finds this CREATOR by name to rebuild exams from a parcel. newArray gives a
             * typed array whose slots are all null.
             */
            public static final Creator<ExamsBean> CREATOR = new Creator<ExamsBean>() {
                @Override
                public ExamsBean createFromParcel(Parcel in) {
                    return new ExamsBean(in);
                }

                @Override
                public ExamsBean[] newArray(int size) {
                    return new ExamsBean[size];
                }
            };

            /**
             * One item of an exam, with a seq number, item content and a correctness flag. It has
             * getters only and no public constructor. Items therefore come from a parcel through
             * CREATOR, or from code that builds objects without calling constructors.
             */
            public static class ExamItemsBean implements Parcelable {
                private int seq;
                private String itemCnt;
                private boolean isCorrect;

                public int getSeq() {
                    return seq;
                }

                public String getItemCnt() {
                    return itemCnt;
                }

                /**
                 * The getter is the prefix is followed by the field name isCorrect, which gives
                 * isIsCorrect.
                 */
                public boolean isIsCorrect() {
                    return isCorrect;
                }

                protected ExamItemsBean(Parcel in) {
                    seq = in.readInt();
                    itemCnt = in.readString();
                    // The flag travels as one byte: writeToParcel writes 1 for true and 0 for
                    // false. This read maps any nonzero byte to true, so 1 comes back as true and
                    // 0 as false.
                    isCorrect = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(seq);
                    dest.writeString(itemCnt);
                    dest.writeByte((byte) (isCorrect ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * ExamsBean's createTypedArrayList uses this CREATOR to build each item in the
                 * list. Android uses it to rebuild an item that was parcelled on its own.
                 */
                public static final Creator<ExamItemsBean> CREATOR = new Creator<ExamItemsBean>() {
                    @Override
                    public ExamItemsBean createFromParcel(Parcel in) {
                        return new ExamItemsBean(in);
                    }

                    @Override
                    public ExamItemsBean[] newArray(int size) {
                        return new ExamItemsBean[size];
                    }
                };
            }
        }
    }
}
