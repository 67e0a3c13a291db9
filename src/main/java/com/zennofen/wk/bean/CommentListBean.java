/*
 * Holds one list response: a code string, a message string and a list of DataBean entries, each
 * entry carrying fields such as teacher, term, comment text, status and times. Getters and setters
 * only store and return what they are given, with no checks or conversions, so null and zero pass
 * through unchanged. Every method and constructor first fetches a class-wide boolean array through
 * its private $jacocoInit, then sets its own fixed slot to true to record that it ran. The outer
 * class and DataBean keep separate arrays with separate numbering.
 */
package com.zennofen.wk.bean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CommentListBean {
    /**
     * Static, so one array serves every instance of the outer class; it stays null until the first
     * call to $jacocoInit fills it.
     */
    private static transient boolean[] $jacocoData;
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        // Each accessor fetches the array before touching the field, so the very first call on the
        // class, whichever method it is, triggers the one-time fetch.
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.code;
        $jacocoInit[1] = true;
        return str;
    }

    public void setCode(String code) {
        boolean[] $jacocoInit = $jacocoInit();
        this.code = code;
        $jacocoInit[2] = true;
    }

    public String getMessage() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.message;
        $jacocoInit[3] = true;
        return str;
    }

    public void setMessage(String message) {
        boolean[] $jacocoInit = $jacocoInit();
        this.message = message;
        $jacocoInit[4] = true;
    }

    public List<DataBean> getData() {
        boolean[] $jacocoInit = $jacocoInit();
        List<DataBean> list = this.data;
        $jacocoInit[5] = true;
        return list;
    }

    public void setData(List<DataBean> data) {
        boolean[] $jacocoInit = $jacocoInit();
        // Keeps the reference exactly as passed, so the list is shared with the caller and later
        // changes to it show through getData; a null list stays null.
        this.data = data;
        $jacocoInit[6] = true;
    }

    /**
     * Static nested, so entries can be created without an outer CommentListBean, which lets a
     * List<DataBean> be filled element by element; it keeps its own probe array, numbered from 0
     * independently of the outer class.
     */
    public static class DataBean {
        private static transient boolean[] $jacocoData;
        /**
         * Unset int and long fields read as 0 and unset String fields as null, since the
         * constructor assigns nothing but its probe slot.
         */
        private int classTime;
        private String className;
        private String comment;
        private long createTime;
        private String schoolTime;
        private String siId;
        private int status;
        private String teacherId;
        private String teacherName;
        private String termId;

        public DataBean() {
            boolean[] $jacocoInit = $jacocoInit();
            // Slot 0 is the constructor's; the getters and setters take slots 1 to 20 in the order
            // they appear.
            $jacocoInit[0] = true;
        }

        public String getClassName() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.className;
            $jacocoInit[1] = true;
            return str;
        }

        public void setClassName(String className) {
            boolean[] $jacocoInit = $jacocoInit();
            this.className = className;
            $jacocoInit[2] = true;
        }

        public int getClassTime() {
            boolean[] $jacocoInit = $jacocoInit();
            int i = this.classTime;
            $jacocoInit[3] = true;
            return i;
        }

        public void setClassTime(int classTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.classTime = classTime;
            $jacocoInit[4] = true;
        }

        public String getComment() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.comment;
            $jacocoInit[5] = true;
            return str;
        }

        public void setComment(String comment) {
            boolean[] $jacocoInit = $jacocoInit();
            this.comment = comment;
            $jacocoInit[6] = true;
        }

        public long getCreateTime() {
            boolean[] $jacocoInit = $jacocoInit();
            long j = this.createTime;
            $jacocoInit[7] = true;
            return j;
        }

        public void setCreateTime(long createTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.createTime = createTime;
            $jacocoInit[8] = true;
        }

        public String getSchoolTime() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.schoolTime;
            $jacocoInit[9] = true;
            return str;
        }

        public void setSchoolTime(String schoolTime) {
            boolean[] $jacocoInit = $jacocoInit();
            this.schoolTime = schoolTime;
            $jacocoInit[10] = true;
        }

        public String getSiId() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.siId;
            $jacocoInit[11] = true;
            return str;
        }

        public void setSiId(String siId) {
            boolean[] $jacocoInit = $jacocoInit();
            this.siId = siId;
            $jacocoInit[12] = true;
        }

        public int getStatus() {
            boolean[] $jacocoInit = $jacocoInit();
            int i = this.status;
            $jacocoInit[13] = true;
            return i;
        }

        public void setStatus(int status) {
            boolean[] $jacocoInit = $jacocoInit();
            this.status = status;
            $jacocoInit[14] = true;
        }

        public String getTeacherId() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.teacherId;
            $jacocoInit[15] = true;
            return str;
        }

        public void setTeacherId(String teacherId) {
            boolean[] $jacocoInit = $jacocoInit();
            this.teacherId = teacherId;
            $jacocoInit[16] = true;
        }

        public String getTeacherName() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.teacherName;
            $jacocoInit[17] = true;
            return str;
        }

        public void setTeacherName(String teacherName) {
            boolean[] $jacocoInit = $jacocoInit();
            this.teacherName = teacherName;
            $jacocoInit[18] = true;
        }

        public String getTermId() {
            boolean[] $jacocoInit = $jacocoInit();
            String str = this.termId;
            $jacocoInit[19] = true;
            return str;
        }

        public void setTermId(String termId) {
            boolean[] $jacocoInit = $jacocoInit();
            this.termId = termId;
            $jacocoInit[20] = true;
        }

        /**
         * Fetches the probe array only while $jacocoData is still null and caches it there, so
         * later calls return the same array without calling Offline again.
         */
        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // The last argument, 21, is the array length and must stay above the highest slot used
            // here, 20; a new method marking slot 21 would throw ArrayIndexOutOfBoundsException
            // unless this count grows to match.
            boolean[] probes = Offline.getProbes(7762155872527658112L, "com/zennofen/wk/bean/CommentListBean$DataBean", 21);
            $jacocoData = probes;
            return probes;
        }
    }

    public CommentListBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Same lazy fetch as in DataBean, but for the outer class: slots 0 to 6 cover the constructor
     * and six accessors, hence a length of 7.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-4256662729236648346L, "com/zennofen/wk/bean/CommentListBean", 7);
        $jacocoData = probes;
        return probes;
    }
}
