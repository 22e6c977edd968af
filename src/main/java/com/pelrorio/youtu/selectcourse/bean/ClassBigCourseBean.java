/*
 * Holds one big-course entry as plain string fields with getters and setters, and ClassInfoBean
 * keeps a list of these. Every value, the counts and the selection flag included, is a String, so
 * callers parse or compare the text themselves. Serializable lets a whole class tree be written
 * with Java serialization.
 */
package com.pelrorio.youtu.selectcourse.bean;

import java.io.Serializable;

public class ClassBigCourseBean implements Serializable {
    private String bigCourseID;//大课表编号
    private String bigCourseName;//大课名称
    /**
     * Kept as text, not a number, so parse it before doing any arithmetic.
     */
    private String courseCount;//小课数量
    private String hours;//学习时长
    private String showSort;
    private String createTime;
    /**
     * A String rather than a boolean, so its meaning depends on the text the caller stores.
     */
    private String isSelected;//是否选中

    public String getBigCourseID() {
        return bigCourseID;
    }

    public void setBigCourseID(String bigCourseID) {
        this.bigCourseID = bigCourseID;
    }

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
