/*
 * Mutable record of one saved teacher search: an id, a business id and the search text.
 */
package com.zennofen.wk.bean;

/**
 * Stored teacher search term (table TEACHER_SEARCH_DATA_DB).
 */
public class TeacherSearchDataDB {

    /**
     * id is a boxed Long, so it is null after the no-argument constructor until setId or the
     * three-argument constructor supplies one.
     */
    private Long id;
    private String businessId;
    private String teacher;

    public TeacherSearchDataDB(Long id, String businessId, String teacher) {
        this.id = id;
        this.businessId = businessId;
        this.teacher = teacher;
    }

    public TeacherSearchDataDB() {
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

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
