/*
 * Holds one stored course row as plain fields and carries it across Parcel boundaries. The full
 * constructor sets every field in declaration order, the empty one leaves references null and ints
 * 0, and each field has a getter and a setter. writeToParcel and the Parcel constructor must list
 * the same fields in the same order with matching read and write calls, because a Parcel is read
 * back purely by position. CREATOR ties the two together for the framework.
 */
package com.zennofen.wk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stored course row (table CURRICULUM_BEAN_DB). id is a Long, null until the row is inserted.
 * Parcelable, so the cart can hand the chosen rows to the order screen.
 */
public class CurriculumBeanDB implements Parcelable {

    /**
     * Boxed so it can be null; the Parcel path keeps that null through writeValue and readValue.
     */
    private Long id;
    private String businessId;
    private String imageUrl;
    private String name;
    private String tName;
    /**
     * time, startTime and classHour are stored as strings with no parsing.
     */
    private String time;
    private int price;
    /**
     * price, discount and unitPrice are separate ints; nothing here computes one from another.
     */
    private int discount;
    private String token;
    /**
     * choiceState is carried across the Parcel like every other int, so a selection made before
     * the handoff survives it.
     */
    private int choiceState;
    private String description;
    private int viewQty;
    private int viewtype;
    private String startTime;
    private String classHour;
    private String classType;
    private int unitPrice;
    private int num;
    private int grade;
    private String className;

    /**
     * Takes all twenty fields by position, id first and className last; several neighbours share a
     * type (price and discount; unitPrice, num and grade), so swapped arguments still compile.
     */
    public CurriculumBeanDB(Long id, String businessId, String imageUrl, String name, String tName, String time, int price, int discount, String token, int choiceState, String description, int viewQty, int viewtype, String startTime, String classHour, String classType, int unitPrice, int num, int grade, String className) {
        this.id = id;
        this.businessId = businessId;
        this.imageUrl = imageUrl;
        this.name = name;
        this.tName = tName;
        this.time = time;
        this.price = price;
        this.discount = discount;
        this.token = token;
        this.choiceState = choiceState;
        this.description = description;
        this.viewQty = viewQty;
        this.viewtype = viewtype;
        this.startTime = startTime;
        this.classHour = classHour;
        this.classType = classType;
        this.unitPrice = unitPrice;
        this.num = num;
        this.grade = grade;
        this.className = className;
    }

    /**
     * Leaves every field at its default; callers fill rows through the setters.
     */
    public CurriculumBeanDB() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTName() {
        return tName;
    }

    public void setTName(String tName) {
        this.tName = tName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getChoiceState() {
        return choiceState;
    }

    public void setChoiceState(int choiceState) {
        this.choiceState = choiceState;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getViewQty() {
        return viewQty;
    }

    public void setViewQty(int viewQty) {
        this.viewQty = viewQty;
    }

    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    protected CurriculumBeanDB(Parcel in) {
        // readValue with Long's class loader returns the boxed value or null, mirroring writeValue
        // below; a plain readLong could not represent a missing id.
        id = (Long) in.readValue(Long.class.getClassLoader());
        businessId = in.readString();
        imageUrl = in.readString();
        name = in.readString();
        tName = in.readString();
        time = in.readString();
        // Ints are read with readInt in the same slots writeInt fills, so moving any line here
        // without moving its twin in writeToParcel shifts every later field.
        price = in.readInt();
        discount = in.readInt();
        token = in.readString();
        choiceState = in.readInt();
        description = in.readString();
        viewQty = in.readInt();
        viewtype = in.readInt();
        startTime = in.readString();
        classHour = in.readString();
        classType = in.readString();
        unitPrice = in.readInt();
        num = in.readInt();
        grade = in.readInt();
        // className is last on both sides; a new field appended here must also be appended at the
        // end of writeToParcel.
        className = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id is written as null rather than
        // failing as writeLong on an unboxed null would.
        dest.writeValue(id);
        dest.writeString(businessId);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(tName);
        dest.writeString(time);
        dest.writeInt(price);
        dest.writeInt(discount);
        dest.writeString(token);
        dest.writeInt(choiceState);
        dest.writeString(description);
        dest.writeInt(viewQty);
        dest.writeInt(viewtype);
        dest.writeString(startTime);
        dest.writeString(classHour);
        dest.writeString(classType);
        dest.writeInt(unitPrice);
        dest.writeInt(num);
        dest.writeInt(grade);
        dest.writeString(className);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    public static final Creator<CurriculumBeanDB> CREATOR = new Creator<CurriculumBeanDB>() {
        @Override
        public CurriculumBeanDB createFromParcel(Parcel in) {
            // Rebuilds a row by running the Parcel constructor over the stream written by
            // writeToParcel.
            return new CurriculumBeanDB(in);
        }

        @Override
        public CurriculumBeanDB[] newArray(int size) {
            // newArray only allocates; its slots start null.
            return new CurriculumBeanDB[size];
        }
    };
}
