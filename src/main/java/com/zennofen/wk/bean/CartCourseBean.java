/*
 * Flat record of one cart row as received, plus one field the app changes itself.
 */
package com.zennofen.wk.bean;

/**
 * One class in the server cart; choiceState is the row's local selection (0 off, 1 on, 2 expired).
 */
public class CartCourseBean {
    private String shoppingCartId;
    /**
     * campusId and campusName form the same pair a CartGroupBean is built from.
     */
    private String campusId;
    private String campusName;
    private String termId;
    private String termName;
    private String subjectName;
    private String termAddress;
    private String teacherName;
    /**
     * No total is derived in this class; price and quantity are kept as separate ints.
     */
    private int gender;
    private int status;
    private int price;
    private int quantity;
    /**
     * Cycle and term ranges and the start and end periods are kept as strings, with no parsing or
     * ordering check.
     */
    private String cycleStartTime;
    private String cycleEndTime;
    private String termStartTime;
    private String termEndTime;
    private String startPeriod;
    private String endPeriod;
    private int choiceState;

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getTermId() {
        return termId;
    }

    public String getTermName() {
        return termName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTermAddress() {
        return termAddress;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getGender() {
        return gender;
    }

    public int getStatus() {
        return status;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getCycleStartTime() {
        return cycleStartTime;
    }

    public String getCycleEndTime() {
        return cycleEndTime;
    }

    public String getTermStartTime() {
        return termStartTime;
    }

    public String getTermEndTime() {
        return termEndTime;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public int getChoiceState() {
        return choiceState;
    }

    /**
     * choiceState is the only settable field, so it alone changes after loading; any int is stored
     * without a range check.
     */
    public void setChoiceState(int choiceState) {
        this.choiceState = choiceState;
    }
}
