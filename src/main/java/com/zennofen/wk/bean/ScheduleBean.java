/*
 * Holds a schedule response: a code, a message and a list of DataBean entries, each of which nests
 * a TermBean and a TeacherBean object. The four classes form a tree of plain fields that callers
 * fill through setters and read through getters, with no checks or derived values. Each class
 * keeps its own probe array, fetched lazily by its own $jacocoInit and marked one slot per
 * constructor or accessor run, so JaCoCo's offline runtime can report coverage per class.
 */
package com.zennofen.wk.bean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleBean {

    /**
     * Shared by every ScheduleBean; null until the first constructor or accessor call triggers
     * $jacocoInit.
     */
    private static transient boolean[] $jacocoData;

    private String code;
    private String message;

    /**
     * Null until setData runs; getData returns this same list object rather than a copy.
     */
    private List<DataBean> data;

    /**
     * Leaves code, message and data null and marks slot 0 of seven.
     */
    public ScheduleBean() {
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

    public List<DataBean> getData() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[5] = true;
        return data;
    }

    public void setData(List<DataBean> data) {boolean[] $jacocoInit = $jacocoInit();

        this.data = data;
        $jacocoInit[6] = true;
    }

    /**
     * One scheduled item; term and teacher start null, so readers must handle a missing nested
     * object, while periodNum starts at 0 and available at false.
     */
    public static class DataBean {

        private static transient boolean[] $jacocoData;

        private String id;
        /**
         * Holds a reference to a TermBean; setTerm stores the object itself, so later changes to
         * that TermBean show through getTerm.
         */
        private TermBean term;
        /**
         * Kept as a raw string; nothing here parses startTime or compares it with endTime, so
         * their format and order are up to whoever sets them.
         */
        private String startTime;
        private String endTime;
        private TeacherBean teacher;
        private int periodNum;
        /**
         * Boolean accessors use the is prefix, so this field is read through isAvailable, not
         * getAvailable.
         */
        private boolean available;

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

        public TermBean getTerm() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[3] = true;
            return term;
        }

        public void setTerm(TermBean term) {
            boolean[] $jacocoInit = $jacocoInit();

            this.term = term;
            $jacocoInit[4] = true;
        }

        public String getStartTime() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[5] = true;
            return startTime;
        }

        public void setStartTime(String startTime) {
            boolean[] $jacocoInit = $jacocoInit();

            this.startTime = startTime;
            $jacocoInit[6] = true;
        }

        public String getEndTime() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[7] = true;
            return endTime;
        }

        public void setEndTime(String endTime) {
            boolean[] $jacocoInit = $jacocoInit();

            this.endTime = endTime;
            $jacocoInit[8] = true;
        }

        public TeacherBean getTeacher() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[9] = true;
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            boolean[] $jacocoInit = $jacocoInit();

            this.teacher = teacher;
            $jacocoInit[10] = true;
        }

        public int getPeriodNum() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[11] = true;
            return periodNum;
        }

        public void setPeriodNum(int periodNum) {
            boolean[] $jacocoInit = $jacocoInit();

            this.periodNum = periodNum;
            $jacocoInit[12] = true;
        }

        /**
         * Returns false for a new DataBean until setAvailable(true) is called.
         */
        public boolean isAvailable() {
            boolean[] $jacocoInit = $jacocoInit();

            $jacocoInit[13] = true;
            return available;
        }

        public void setAvailable(boolean available) {
            boolean[] $jacocoInit = $jacocoInit();

            this.available = available;
            $jacocoInit[14] = true;
        }

        /**
         * Fetches a 15-slot array for this class, slot 0 for the constructor and slots 1 to 14 for
         * the seven getter and setter pairs, and caches it after the first call.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {

                probes = Offline.getProbes(-1610239757410553517L, "com/zennofen/wk/bean/ScheduleBean$DataBean", 15);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * Holds a term id and name; both start null and neither is checked.
         */
        public static class TermBean {

            private static transient boolean[] $jacocoData;

            private String id;
            private String name;

            public TermBean() {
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

            public String getName() {
                boolean[] $jacocoInit = $jacocoInit();

                $jacocoInit[3] = true;
                return name;
            }

            public void setName(String name) {
                boolean[] $jacocoInit = $jacocoInit();

                this.name = name;
                $jacocoInit[4] = true;
            }

            /**
             * Asks for five slots, the constructor plus two getter and setter pairs; the class
             * name passed uses a $ separator for each nesting level.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {

                    probes = Offline.getProbes(-8524816421589045875L, "com/zennofen/wk/bean/ScheduleBean$DataBean$TermBean", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        }

        /**
         * Holds a teacher's id, name and avatar string, all null until set; the avatar is stored
         * as given with no check.
         */
        public static class TeacherBean {

            private static transient boolean[] $jacocoData;

            private String id;
            private String name;
            private String avatar;

            public TeacherBean() {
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

            public String getName() {
                boolean[] $jacocoInit = $jacocoInit();

                $jacocoInit[3] = true;
                return name;
            }

            public void setName(String name) {
                boolean[] $jacocoInit = $jacocoInit();

                this.name = name;
                $jacocoInit[4] = true;
            }

            public String getAvatar() {
                boolean[] $jacocoInit = $jacocoInit();

                $jacocoInit[5] = true;
                return avatar;
            }

            public void setAvatar(String avatar) {
                boolean[] $jacocoInit = $jacocoInit();

                this.avatar = avatar;
                $jacocoInit[6] = true;
            }

            /**
             * Seven slots cover the constructor and the three getter and setter pairs; the cached
             * array is reused after the first call.
             */
            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {

                    probes = Offline.getProbes(-3984916079574821141L, "com/zennofen/wk/bean/ScheduleBean$DataBean$TeacherBean", 7);
                    $jacocoData = probes;
                }
                return probes;
            }
        }
    }

    /**
     * Outer-class lookup with seven slots, for the constructor and the accessor pairs of code,
     * message and data.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {

            probes = Offline.getProbes(9191028786377347814L, "com/zennofen/wk/bean/ScheduleBean", 7);
            $jacocoData = probes;
        }
        return probes;
    }
}
