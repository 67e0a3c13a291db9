/*
 * Describes one class inside an order: name, class, subject, school and start times, location
 * (provice, city, address), teacher, head teacher and campus id. It also holds price, quantity and
 * two status ints. These plain fields have getters only, so they keep the values they were filled
 * with. Only the i-prefixed fields have setters. Once they are set, a child row carries its
 * order's id, number, status, amount, creation time, pay way, actual price and active name by
 * itself.
 */
package com.zennofen.wk.bean;

/**
 * One class of an order; the i-fields are copied by the app from the order it belongs to.
 */
public class OrderListChildBean {
    private String id;
    private String name;
    private String className;
    private String subjectName;
    private String schoolTime;
    private String startTime;
    /**
     * The field keeps this spelling, and so does its getter, getProvice.
     */
    private String provice;
    private String city;
    private String address;
    private String teacherImg;
    private String teacherName;
    private String headTeacherName;
    private String campusId;
    private int price;
    private int quantity;
    private int orderLineStatus;
    private int termStatus;
    /**
     * Until set, the i-fields are null or 0. A child read straight from a reply, before its order
     * data is copied in, therefore has no order data.
     */
    private String iid;
    private String iorderNo;
    private int istatus;
    /**
     * iamount and iactualPrice are separate ints. Nothing here ties them to each other or to price
     * times quantity.
     */
    private int iamount;
    private String icreatTime;
    private String ipayWay;
    private int iactualPrice;
    private String iactiveName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getProvice() {
        return provice;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getHeadTeacherName() {
        return headTeacherName;
    }

    public String getCampusId() {
        return campusId;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getOrderLineStatus() {
        return orderLineStatus;
    }

    public int getTermStatus() {
        return termStatus;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getIorderNo() {
        return iorderNo;
    }

    public void setIorderNo(String iorderNo) {
        this.iorderNo = iorderNo;
    }

    public int getIstatus() {
        return istatus;
    }

    public void setIstatus(int istatus) {
        this.istatus = istatus;
    }

    public int getIamount() {
        return iamount;
    }

    public void setIamount(int iamount) {
        this.iamount = iamount;
    }

    public String getIcreatTime() {
        return icreatTime;
    }

    public void setIcreatTime(String icreatTime) {
        this.icreatTime = icreatTime;
    }

    public String getIpayWay() {
        return ipayWay;
    }

    public void setIpayWay(String ipayWay) {
        this.ipayWay = ipayWay;
    }

    public int getIactualPrice() {
        return iactualPrice;
    }

    public void setIactualPrice(int iactualPrice) {
        this.iactualPrice = iactualPrice;
    }

    public String getIactiveName() {
        return iactiveName;
    }

    public void setIactiveName(String iactiveName) {
        this.iactiveName = iactiveName;
    }
}
