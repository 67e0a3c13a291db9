/*
 * Wraps a single OrderListBeanDB record with a code and a message, one object rather than the list
 * held by the other list responses; Gson's @SerializedName binds the JSON key "data" to the data
 * field. Each method first fetches the class-wide probe array and marks its own slot, 0 for the
 * constructor and 1 to 6 for the accessors.
 */
package com.zennofen.wk.bean;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseDetailBean {
    /**
     * Gson skips static and transient fields by default, so this array never takes part in
     * serialising or parsing the bean.
     */
    private static transient boolean[] $jacocoData;
    @SerializedName("data")
    private OrderListBeanDB data;
    private String code;
    private String message;

    public OrderListBeanDB getData() {
        boolean[] $jacocoInit = $jacocoInit();
        OrderListBeanDB orderListBeanDB = this.data;
        $jacocoInit[1] = true;
        return orderListBeanDB;
    }

    public void setData(OrderListBeanDB data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.data = data;
        $jacocoInit[2] = true;
    }

    public String getCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.code;
        $jacocoInit[3] = true;
        return str;
    }

    public void setCode(String code) {
        boolean[] $jacocoInit = $jacocoInit();
        this.code = code;
        $jacocoInit[4] = true;
    }

    public String getMessage() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.message;
        $jacocoInit[5] = true;
        return str;
    }

    public void setMessage(String message) {
        boolean[] $jacocoInit = $jacocoInit();
        this.message = message;
        $jacocoInit[6] = true;
    }

    public CourseDetailBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // A length of 7 covers slots 0 to 6.
        boolean[] probes = Offline.getProbes(-1499385833839245467L, "com/zennofen/wk/bean/CourseDetailBean", 7);
        $jacocoData = probes;
        return probes;
    }
}
