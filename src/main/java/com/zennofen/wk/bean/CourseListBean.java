/*
 * Holds a list response of CourseBean records together with a code and a message. Setters store
 * what they are given and getters return it unchanged, with a null or empty list passed through as
 * is. Each method fetches the class-wide probe array on entry and marks its own slot.
 */
package com.zennofen.wk.bean;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseListBean {
    private static transient boolean[] $jacocoData;
    private String code;
    private List<CourseBean> data;
    private String message;

    public String getCode() {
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

    public List<CourseBean> getData() {
        boolean[] $jacocoInit = $jacocoInit();
        List<CourseBean> list = this.data;
        $jacocoInit[5] = true;
        return list;
    }

    public void setData(List<CourseBean> data) {
        boolean[] $jacocoInit = $jacocoInit();
        // Stores the caller's list itself, so changes the caller makes afterwards show through
        // getData.
        this.data = data;
        $jacocoInit[6] = true;
    }

    public CourseListBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // A length of 7 matches slots 0 to 6, used by the constructor and the six accessors.
        boolean[] probes = Offline.getProbes(2290743858913909968L, "com/zennofen/wk/bean/CourseListBean", 7);
        $jacocoData = probes;
        return probes;
    }
}
