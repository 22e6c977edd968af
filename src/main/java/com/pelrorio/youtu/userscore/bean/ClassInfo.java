/*
 * Serializable record for one class, holding summary score strings, its name and id, and the list
 * of ClassBigCource courses in it. Every value is a String except the course list, whose elements
 * are themselves serializable. Getters and setters store and return references unchanged, with no
 * parsing or validation.
 */
package com.pelrorio.youtu.userscore.bean;

import java.io.Serializable;
import java.util.List;

public class ClassInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String daBiaoScore;
    private String haveScore;
    private String isDaBiao;
    private String totalScore;
    /**
     * Package-private but not transient, so it is serialized with the class; the list
     * implementation assigned here must also be serializable.
     */
    List<ClassBigCource> bigCourseList;
    private String courseXishu;
    private String className;

    public String getDaBiaoScore() {
        return daBiaoScore;
    }

    public void setDaBiaoScore(String daBiaoScore) {
        this.daBiaoScore = daBiaoScore;
    }

    public String getHaveScore() {
        return haveScore;
    }

    public void setHaveScore(String haveScore) {
        this.haveScore = haveScore;
    }

    public String getIsDaBiao() {
        return isDaBiao;
    }

    public void setIsDaBiao(String isDaBiao) {
        this.isDaBiao = isDaBiao;
    }

    public List<ClassBigCource> getBigCourseList() {
        return bigCourseList;
    }

    public void setBigCourseList(List<ClassBigCource> bigCourseList) {
        this.bigCourseList = bigCourseList;
    }

    public String getCourseXishu() {
        return courseXishu;
    }

    public void setCourseXishu(String courseXishu) {
        this.courseXishu = courseXishu;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Declared after the accessors but serialized like the other fields.
     */
    private String classID;

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }
}
