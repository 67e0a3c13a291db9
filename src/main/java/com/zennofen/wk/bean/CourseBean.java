/*
 * Holds one course or class record: identity, pricing, schedule, campus location, teacher and
 * state fields, each filled through its setter and read back through its getter with no
 * validation, conversion or cross-field logic. toString builds a one-line text of most of these
 * fields in a fixed order. Every method begins by fetching the class-wide probe array from
 * $jacocoInit and then marks its own slot true. The constructor uses slot 0, the accessors slots 1
 * to 76 and toString slot 77, and the array length passed in $jacocoInit has to stay in step with
 * these numbers.
 */
package com.zennofen.wk.bean;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CourseBean {
    /**
     * One array shared by every CourseBean instance; it is null until the first call to
     * $jacocoInit, from any method or the constructor, stores the fetched array here.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Fields are listed alphabetically, but probe slots follow the order of the methods below, so
     * a field's position here says nothing about its slot; new accessors would need slots from 78
     * upward and a larger count in $jacocoInit.
     */
    private String address;
    /**
     * price, disPrice and actualPrice are separate ints; nothing in this class derives one from
     * another or checks that they agree, so a setter call on one leaves the others as they were.
     */
    private int actualPrice;
    private String area;
    private String campusId;
    private String campusName;
    /**
     * Ints such as choiceState, gender and grade read as 0 until set, and Strings as null, because
     * the constructor assigns no fields.
     */
    private int choiceState;
    private String city;
    private String classId;
    private String className;
    private int classSize;
    private String classTypeId;
    private String classroomId;
    /**
     * The schedule values cycleStartTime, cycleEndTime, startTime, endTime and schoolTime are kept
     * as Strings in whatever format the setter receives; nothing here parses, orders or compares
     * them.
     */
    private String cycleEndTime;
    private String cycleStartTime;
    private int disPrice;
    private String endTime;
    private int gender;
    private int grade;
    private String headTeacherId;
    private String headTeacherName;
    private String id;
    private String name;
    private int periodNum;
    private int price;
    /**
     * getProvice, setProvice and the provice= label in toString all use this spelling, so a rename
     * has to touch all three to keep them matching.
     */
    private String provice;
    private int quantity;
    private String schoolPhone;
    private String schoolTime;
    private String startTime;
    private int status;
    /**
     * statusStr is independent of the int status; setting one never updates the other, so the two
     * can disagree.
     */
    private String statusStr;
    /**
     * stuQty, classSize and quantity are independent ints; no method compares them or limits one
     * by another.
     */
    private int stuQty;
    private String subjectName;
    private String teacherImg;
    private String teacherName;
    private String termLevel;
    private int termStatus;
    private int useTime;

    public int getTermStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.termStatus;
        // Slot 1 belongs to the first accessor; each getter and setter below takes the next number
        // in order, ending with 76 for setPeriodNum.
        $jacocoInit[1] = true;
        return i;
    }

    public void setTermStatus(int termStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        this.termStatus = termStatus;
        $jacocoInit[2] = true;
    }

    public String getCycleStartTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.cycleStartTime;
        $jacocoInit[3] = true;
        // String getters return the stored reference, which is null if the setter was never called
        // or was given null.
        return str;
    }

    public void setCycleStartTime(String cycleStartTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cycleStartTime = cycleStartTime;
        $jacocoInit[4] = true;
    }

    public String getCycleEndTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.cycleEndTime;
        $jacocoInit[5] = true;
        return str;
    }

    public void setCycleEndTime(String cycleEndTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.cycleEndTime = cycleEndTime;
        $jacocoInit[6] = true;
    }

    public String getHeadTeacherId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.headTeacherId;
        $jacocoInit[7] = true;
        return str;
    }

    public void setHeadTeacherId(String headTeacherId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.headTeacherId = headTeacherId;
        $jacocoInit[8] = true;
    }

    public String getHeadTeacherName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.headTeacherName;
        $jacocoInit[9] = true;
        return str;
    }

    public void setHeadTeacherName(String headTeacherName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.headTeacherName = headTeacherName;
        $jacocoInit[10] = true;
    }

    public String getClassTypeId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.classTypeId;
        $jacocoInit[11] = true;
        return str;
    }

    public void setClassTypeId(String classTypeId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.classTypeId = classTypeId;
        $jacocoInit[12] = true;
    }

    public String getCampusName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.campusName;
        $jacocoInit[13] = true;
        return str;
    }

    public void setCampusName(String campusName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.campusName = campusName;
        $jacocoInit[14] = true;
    }

    public String getStatusStr() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.statusStr;
        $jacocoInit[15] = true;
        return str;
    }

    public void setStatusStr(String statusStr) {
        boolean[] $jacocoInit = $jacocoInit();
        this.statusStr = statusStr;
        $jacocoInit[16] = true;
    }

    public int getGender() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.gender;
        $jacocoInit[17] = true;
        return i;
    }

    public void setGender(int gender) {
        boolean[] $jacocoInit = $jacocoInit();
        this.gender = gender;
        $jacocoInit[18] = true;
    }

    public int getChoiceState() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.choiceState;
        $jacocoInit[19] = true;
        return i;
    }

    public void setChoiceState(int choiceState) {
        boolean[] $jacocoInit = $jacocoInit();
        this.choiceState = choiceState;
        $jacocoInit[20] = true;
    }

    public String getSchoolPhone() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.schoolPhone;
        $jacocoInit[21] = true;
        return str;
    }

    public void setSchoolPhone(String schoolPhone) {
        boolean[] $jacocoInit = $jacocoInit();
        this.schoolPhone = schoolPhone;
        $jacocoInit[22] = true;
    }

    /**
     * useTime and periodNum are ints with no unit or range enforced here; a setter given 0 stores
     * 0, the same as never calling it, so the two cases cannot be told apart afterwards.
     */
    public int getUseTime() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.useTime;
        $jacocoInit[23] = true;
        return i;
    }

    public void setUseTime(int useTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.useTime = useTime;
        $jacocoInit[24] = true;
    }

    /**
     * The id is held as a String, so an identifier such as "007" keeps its leading zeros.
     */
    public String getId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.id;
        $jacocoInit[25] = true;
        return str;
    }

    public void setId(String id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[26] = true;
    }

    public String getName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.name;
        $jacocoInit[27] = true;
        return str;
    }

    public void setName(String name) {
        boolean[] $jacocoInit = $jacocoInit();
        this.name = name;
        $jacocoInit[28] = true;
    }

    /**
     * classId, classroomId, campusId, classTypeId and headTeacherId are separate Strings alongside
     * id; nothing here links them or checks that they are set.
     */
    public String getClassId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.classId;
        $jacocoInit[29] = true;
        return str;
    }

    public void setClassId(String classId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.classId = classId;
        $jacocoInit[30] = true;
    }

    public int getClassSize() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.classSize;
        $jacocoInit[31] = true;
        return i;
    }

    public void setClassSize(int classSize) {
        boolean[] $jacocoInit = $jacocoInit();
        this.classSize = classSize;
        $jacocoInit[32] = true;
    }

    public int getQuantity() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.quantity;
        $jacocoInit[33] = true;
        return i;
    }

    public void setQuantity(int quantity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.quantity = quantity;
        $jacocoInit[34] = true;
    }

    public int getPrice() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.price;
        $jacocoInit[35] = true;
        return i;
    }

    /**
     * Any int is accepted here, including negatives and 0, and getPrice returns it exactly as
     * stored.
     */
    public void setPrice(int price) {
        boolean[] $jacocoInit = $jacocoInit();
        this.price = price;
        $jacocoInit[36] = true;
    }

    public int getDisPrice() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.disPrice;
        $jacocoInit[37] = true;
        return i;
    }

    public void setDisPrice(int disPrice) {
        boolean[] $jacocoInit = $jacocoInit();
        this.disPrice = disPrice;
        $jacocoInit[38] = true;
    }

    public int getActualPrice() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.actualPrice;
        $jacocoInit[39] = true;
        return i;
    }

    public void setActualPrice(int actualPrice) {
        boolean[] $jacocoInit = $jacocoInit();
        this.actualPrice = actualPrice;
        $jacocoInit[40] = true;
    }

    public String getClassroomId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.classroomId;
        $jacocoInit[41] = true;
        return str;
    }

    public void setClassroomId(String classroomId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.classroomId = classroomId;
        $jacocoInit[42] = true;
    }

    public String getStartTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.startTime;
        $jacocoInit[43] = true;
        return str;
    }

    public void setStartTime(String startTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.startTime = startTime;
        $jacocoInit[44] = true;
    }

    public String getEndTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.endTime;
        $jacocoInit[45] = true;
        return str;
    }

    public void setEndTime(String endTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.endTime = endTime;
        $jacocoInit[46] = true;
    }

    public int getStuQty() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.stuQty;
        $jacocoInit[47] = true;
        return i;
    }

    public void setStuQty(int stuQty) {
        boolean[] $jacocoInit = $jacocoInit();
        this.stuQty = stuQty;
        $jacocoInit[48] = true;
    }

    public int getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.status;
        $jacocoInit[49] = true;
        return i;
    }

    public void setStatus(int status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[50] = true;
    }

    public String getCampusId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.campusId;
        $jacocoInit[51] = true;
        return str;
    }

    public void setCampusId(String campusId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.campusId = campusId;
        $jacocoInit[52] = true;
    }

    public int getGrade() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.grade;
        $jacocoInit[53] = true;
        return i;
    }

    public void setGrade(int grade) {
        boolean[] $jacocoInit = $jacocoInit();
        this.grade = grade;
        $jacocoInit[54] = true;
    }

    public String getSubjectName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.subjectName;
        $jacocoInit[55] = true;
        return str;
    }

    public void setSubjectName(String subjectName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.subjectName = subjectName;
        $jacocoInit[56] = true;
    }

    /**
     * teacherName and headTeacherName are stored in separate fields; toString prints only
     * teacherName.
     */
    public String getTeacherName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.teacherName;
        $jacocoInit[57] = true;
        return str;
    }

    public void setTeacherName(String teacherName) {
        boolean[] $jacocoInit = $jacocoInit();
        this.teacherName = teacherName;
        $jacocoInit[58] = true;
    }

    public String getTeacherImg() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.teacherImg;
        $jacocoInit[59] = true;
        return str;
    }

    public void setTeacherImg(String teacherImg) {
        boolean[] $jacocoInit = $jacocoInit();
        this.teacherImg = teacherImg;
        $jacocoInit[60] = true;
    }

    public String getClassName() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.className;
        $jacocoInit[61] = true;
        return str;
    }

    public void setClassName(String className) {
        boolean[] $jacocoInit = $jacocoInit();
        this.className = className;
        $jacocoInit[62] = true;
    }

    public String getSchoolTime() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.schoolTime;
        $jacocoInit[63] = true;
        return str;
    }

    public void setSchoolTime(String schoolTime) {
        boolean[] $jacocoInit = $jacocoInit();
        this.schoolTime = schoolTime;
        $jacocoInit[64] = true;
    }

    public String getProvice() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.provice;
        $jacocoInit[65] = true;
        return str;
    }

    public void setProvice(String provice) {
        boolean[] $jacocoInit = $jacocoInit();
        this.provice = provice;
        $jacocoInit[66] = true;
    }

    public String getCity() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.city;
        $jacocoInit[67] = true;
        return str;
    }

    public void setCity(String city) {
        boolean[] $jacocoInit = $jacocoInit();
        this.city = city;
        $jacocoInit[68] = true;
    }

    /**
     * provice, city, area and address are separate Strings; no method joins them into one location
     * text apart from toString, which prints each under its own label.
     */
    public String getArea() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.area;
        $jacocoInit[69] = true;
        return str;
    }

    public void setArea(String area) {
        boolean[] $jacocoInit = $jacocoInit();
        this.area = area;
        $jacocoInit[70] = true;
    }

    public String getAddress() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.address;
        $jacocoInit[71] = true;
        return str;
    }

    public void setAddress(String address) {
        boolean[] $jacocoInit = $jacocoInit();
        this.address = address;
        $jacocoInit[72] = true;
    }

    public String getTermLevel() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.termLevel;
        $jacocoInit[73] = true;
        return str;
    }

    public void setTermLevel(String termLevel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.termLevel = termLevel;
        $jacocoInit[74] = true;
    }

    public int getPeriodNum() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.periodNum;
        $jacocoInit[75] = true;
        return i;
    }

    public void setPeriodNum(int periodNum) {
        boolean[] $jacocoInit = $jacocoInit();
        this.periodNum = periodNum;
        $jacocoInit[76] = true;
    }

    /**
     * Joins the fields into one line in a fixed order, wrapping String values in single quotes and
     * leaving ints bare; a null String shows as 'null', the same as the text null. For example, id
     * "7", name null and classSize 30 start the result as CourseBean{id='7', name='null',
     * classId=..., with classSize=30 further on. termStatus, cycleStartTime, cycleEndTime,
     * headTeacherId, headTeacherName and classTypeId are left out, so a value held only in those
     * fields is not visible here.
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // The left operand is a String from the first +, so every later '\'' char and int operand
        // is turned into text rather than added as a number; quote characters inside a value are
        // copied as they are, without escaping.
        String str = "CourseBean{id='" + this.id + '\'' + ", name='" + this.name + '\'' + ", classId='" + this.classId + '\'' + ", classSize=" + this.classSize + ", quantity=" + this.quantity + ", price=" + this.price + ", disPrice=" + this.disPrice + ", actualPrice=" + this.actualPrice + ", classroomId='" + this.classroomId + '\'' + ", startTime='" + this.startTime + '\'' + ", endTime='" + this.endTime + '\'' + ", stuQty=" + this.stuQty + ", status=" + this.status + ", campusId='" + this.campusId + '\'' + ", campusName='" + this.campusName + '\'' + ", grade=" + this.grade + ", subjectName='" + this.subjectName + '\'' + ", teacherName='" + this.teacherName + '\'' + ", teacherImg='" + this.teacherImg + '\'' + ", gender=" + this.gender + ", className='" + this.className + '\'' + ", schoolTime='" + this.schoolTime + '\'' + ", provice='" + this.provice + '\'' + ", termLevel='" + this.termLevel + '\'' + ", city='" + this.city + '\'' + ", area='" + this.area + '\'' + ", address='" + this.address + '\'' + ", schoolPhone='" + this.schoolPhone + '\'' + ", useTime=" + this.useTime + ", periodNum=" + this.periodNum + ", choiceState=" + this.choiceState + ", statusStr='" + this.statusStr + '\'' + '}';
        // Slot 77 is the highest in this class, one below the count of 78 passed in $jacocoInit.
        $jacocoInit[77] = true;
        return str;
    }

    public CourseBean() {
        boolean[] $jacocoInit = $jacocoInit();
        // Slot 0 records construction; no field is set here.
        $jacocoInit[0] = true;
    }

    /**
     * Fetches the probe array from Offline only while $jacocoData is still null, caches it there,
     * and returns the cached array on later calls so they reuse it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The count of 78 sets the array length and covers slots 0 to 77; a method marking slot 78
        // or above would throw ArrayIndexOutOfBoundsException unless this count grows to match.
        boolean[] probes = Offline.getProbes(-1337710728062080745L, "com/zennofen/wk/bean/CourseBean", 78);
        $jacocoData = probes;
        return probes;
    }
}
