/*
 * Holds a ranking response as plain data: a code and a message string plus a list of nested
 * DataBean entries, each carrying course details and several int counts. Every constructor and
 * accessor first fetches the class's shared probe array through $jacocoInit and marks its own slot
 * true, so JaCoCo's offline runtime can report which members ran. Callers only set and read
 * fields; no method checks or derives a value, and nothing depends on the order of calls.
 */
package com.zennofen.wk.bean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RankBean {

    /**
     * Cached probe array shared by all RankBean instances; it stays null until the first
     * $jacocoInit call fills it, and the nested DataBean keeps its own separate array.
     */
    private static transient boolean[] $jacocoData;

    private String code;
    private String message;

    /**
     * Null until setData is called; the element type here is RankBean.DataBean, not the same-named
     * nested type in ScheduleBean.
     */
    private List<DataBean> data;

    /**
     * Leaves code, message and data null and marks only slot 0 of the seven probes.
     */
    public RankBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getCode() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[1] = true;
        return code;
    }

    public void setCode(String code) {boolean[] $jacocoInit = $jacocoInit();

        this.code = code;
        $jacocoInit[2] = true;
    }

    public String getMessage() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[3] = true;
        return message;
    }

    public void setMessage(String message) {boolean[] $jacocoInit = $jacocoInit();

        this.message = message;
        $jacocoInit[4] = true;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's data.
     */
    public List<DataBean> getData() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[5] = true;
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {boolean[] $jacocoInit = $jacocoInit();

        this.data = data;
        $jacocoInit[6] = true;
    }

    /**
     * One ranked entry; its fourteen fields start as null for strings and 0 for ints until their
     * setters run, so an unset count reads as 0 rather than as missing.
     */
    public static class DataBean {

        /**
         * Separate from RankBean's own array and sized 29: slot 0 for the constructor and one slot
         * for each of the 28 accessors.
         */
        private static transient boolean[] $jacocoData;

        private String id;
        private String courseName;
        private int price;
        private int viewQty;
        private int commentQty;
        private int regQty;
        private String createTime;
        private String createDate;
        /**
         * Accessor names capitalize the letter after the prefix, so tName is reached through
         * getTName and setTName, and tMidIcon below through getTMidIcon and setTMidIcon.
         */
        private String tName;
        /**
         * Held apart from price; nothing in this class relates the two values.
         */
        private int money;
        private String tMidIcon;
        private int num;
        private int commentGrade;
        private String commentStars;

        public DataBean() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public String getId() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[1] = true;
            return id;
        }

        public void setId(String id) {
            boolean[] $jacocoInit = $jacocoInit();

            this.id = id;
            $jacocoInit[2] = true;
        }

        public String getCourseName() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[3] = true;
            return courseName;
        }

        public void setCourseName(String courseName) {
            boolean[] $jacocoInit = $jacocoInit();

            this.courseName = courseName;
            $jacocoInit[4] = true;
        }

        public int getPrice() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[5] = true;
            return price;
        }

        public void setPrice(int price) {
            boolean[] $jacocoInit = $jacocoInit();

            this.price = price;
            $jacocoInit[6] = true;
        }

        public int getViewQty() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[7] = true;
            return viewQty;
        }

        public void setViewQty(int viewQty) {
            boolean[] $jacocoInit = $jacocoInit();

            this.viewQty = viewQty;
            $jacocoInit[8] = true;
        }

        public int getCommentQty() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[9] = true;
            return commentQty;
        }

        public void setCommentQty(int commentQty) {
            boolean[] $jacocoInit = $jacocoInit();

            this.commentQty = commentQty;
            $jacocoInit[10] = true;
        }

        public int getRegQty() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[11] = true;
            return regQty;
        }

        public void setRegQty(int regQty) {
            boolean[] $jacocoInit = $jacocoInit();

            this.regQty = regQty;
            $jacocoInit[12] = true;
        }

        public String getCreateTime() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[13] = true;
            return createTime;
        }

        public void setCreateTime(String createTime) {
            boolean[] $jacocoInit = $jacocoInit();

            this.createTime = createTime;
            $jacocoInit[14] = true;
        }

        public String getCreateDate() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[15] = true;
            return createDate;
        }

        public void setCreateDate(String createDate) {
            boolean[] $jacocoInit = $jacocoInit();

            this.createDate = createDate;
            $jacocoInit[16] = true;
        }

        public String getTName() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[17] = true;
            return tName;
        }

        public void setTName(String tName) {
            boolean[] $jacocoInit = $jacocoInit();

            this.tName = tName;
            $jacocoInit[18] = true;
        }

        public int getMoney() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[19] = true;
            return money;
        }

        public void setMoney(int money) {
            boolean[] $jacocoInit = $jacocoInit();

            this.money = money;
            $jacocoInit[20] = true;
        }

        public String getTMidIcon() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[21] = true;
            return tMidIcon;
        }

        public void setTMidIcon(String tMidIcon) {
            boolean[] $jacocoInit = $jacocoInit();

            this.tMidIcon = tMidIcon;
            $jacocoInit[22] = true;
        }

        public int getNum() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[23] = true;
            return num;
        }

        public void setNum(int num) {
            boolean[] $jacocoInit = $jacocoInit();

            this.num = num;
            $jacocoInit[24] = true;
        }

        public int getCommentGrade() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[25] = true;
            return commentGrade;
        }

        public void setCommentGrade(int commentGrade) {
            boolean[] $jacocoInit = $jacocoInit();

            this.commentGrade = commentGrade;
            $jacocoInit[26] = true;
        }

        public String getCommentStars() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[27] = true;
            return commentStars;
        }

        public void setCommentStars(String commentStars) {
            boolean[] $jacocoInit = $jacocoInit();

            this.commentStars = commentStars;
            $jacocoInit[28] = true;
        }

        /**
         * Lazily fetches this nested class's probe array: on first use it calls Offline.getProbes
         * with a fixed long, the class name using its $ separator and a count of 29, then caches
         * the array in $jacocoData so later calls skip the lookup.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {

                probes = Offline.getProbes(-1851308226974857066L, "com/zennofen/wk/bean/RankBean$DataBean", 29);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Same lazy lookup for the outer class, with a count of 7 matching slots 0 to 6 used by the
     * constructor and the six accessors.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {

            probes = Offline.getProbes(-314445934076094409L, "com/zennofen/wk/bean/RankBean", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
