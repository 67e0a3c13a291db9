/*
 * Holds a saved search record: a Long id, an ids string, token, time, content, subject, grade and
 * spare1, with a getter and setter for each. Four constructors fill different subsets of these
 * fields, and every field a constructor does not set stays null. A probe array, fetched once by
 * $jacocoInit, has a slot for each of the twenty members.
 */
package com.zennofen.wk.bean;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SearchDataDB {

    private static transient boolean[] $jacocoData;

    /**
     * A boxed Long, so an unset id reads as null rather than 0.
     */
    private Long id;
    private String ids;
    private String token;
    private String time;
    private String content;
    private String subject;
    private String grade;
    private String spare1;

    public String getSpare1() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[0] = true;
        return spare1;
    }

    public void setSpare1(String spare1) {boolean[] $jacocoInit = $jacocoInit();

        this.spare1 = spare1;
        $jacocoInit[1] = true;
    }

    public String getGrade() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[2] = true;
        return grade;
    }

    public void setGrade(String grade) {boolean[] $jacocoInit = $jacocoInit();

        this.grade = grade;
        $jacocoInit[3] = true;
    }

    public String getSubject() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[4] = true;
        return subject;
    }

    public void setSubject(String subject) {boolean[] $jacocoInit = $jacocoInit();

        this.subject = subject;
        $jacocoInit[5] = true;
    }

    public String getContent() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[6] = true;
        return content;
    }

    public void setContent(String content) {boolean[] $jacocoInit = $jacocoInit();

        this.content = content;
        $jacocoInit[7] = true;
    }

    public String getTime() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[8] = true;
        return time;
    }

    public void setTime(String time) {boolean[] $jacocoInit = $jacocoInit();

        this.time = time;
        $jacocoInit[9] = true;
    }

    public String getToken() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[10] = true;
        return token;
    }

    public void setToken(String token) {boolean[] $jacocoInit = $jacocoInit();

        this.token = token;
        $jacocoInit[11] = true;
    }

    public String getIds() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[12] = true;
        return ids;
    }

    public void setIds(String ids) {boolean[] $jacocoInit = $jacocoInit();

        this.ids = ids;
        $jacocoInit[13] = true;
    }

    public Long getId() {boolean[] $jacocoInit = $jacocoInit();

        $jacocoInit[14] = true;
        return id;
    }

    public void setId(Long id) {boolean[] $jacocoInit = $jacocoInit();

        this.id = id;
        $jacocoInit[15] = true;
    }

    /**
     * Sets all eight fields in declaration order; any argument may be null, since none is checked.
     */
    public SearchDataDB(Long id, String ids, String token, String time, String content, String subject, String grade, String spare1) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        this.ids = ids;
        this.token = token;
        this.time = time;
        this.content = content;
        this.subject = subject;
        this.grade = grade;
        this.spare1 = spare1;
        $jacocoInit[16] = true;
    }

    /**
     * Leaves every field null, so callers must fill the record through setters.
     */
    public SearchDataDB() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
    }

    public SearchDataDB(String time, String content) {
        boolean[] $jacocoInit = $jacocoInit();
        this.time = time;
        this.token = token;
        this.content = content;
        $jacocoInit[18] = true;
    }

    /**
     * Takes token first, then content, then time, while the two-argument constructor takes time
     * first; because all three are Strings, a call with the arguments swapped still compiles. The
     * fields not passed, id, ids, subject, grade and spare1, stay null.
     */
    public SearchDataDB(String token, String content, String time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.time = time;
        this.token = token;
        this.content = content;
        $jacocoInit[19] = true;
    }

    /**
     * Twenty slots: the sixteen accessors use 0 to 15 and the four constructors 16 to 19, so slot
     * numbers follow source order rather than member kind.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {

            probes = Offline.getProbes(-1086761865430550907L, "com/zennofen/wk/bean/SearchDataDB", 20);
            $jacocoData = probes;
        }
        return probes;
    }
}
