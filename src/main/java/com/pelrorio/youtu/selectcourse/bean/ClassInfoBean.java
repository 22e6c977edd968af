/*
 * Describes one class: its identity, term dates, scoring values, status flags and the big courses
 * it contains. It only stores values and never checks, parses or derives them, so a date, score or
 * flag is whatever string was set. The nested ClassBigCourseBean list is kept by reference through
 * its getter and setter.
 */
package com.pelrorio.youtu.selectcourse.bean;

import java.io.Serializable;
import java.util.List;

public class ClassInfoBean implements Serializable {
    private String classID;
    private String className;
    /**
     * Text like the other fields; nothing here converts it to a number of days.
     */
    private String courseStepDay;
    /**
     * Holds the list passed to setBigCourseList itself, so changes made through getBigCourseList
     * are seen by every holder of this bean; it stays null until set.
     */
    private List<ClassBigCourseBean> bigCourseList;

    /**
     * Scores and coefficients are strings, so parse them before comparing or multiplying, and
     * expect null if nothing set them.
     */
    private String basicScore;//基本分
    private String courseXishu;//课程系数
    private String createTime;//创建时间
    /**
     * Status flags are strings too, so checks must compare text rather than test a boolean.
     */
    private String isSelectCourseOver;//是否已经结课

    private String daBiaoScore;//达标分数
    private String isLearning;//是否可以学习
    private String selectCourseIntro;//报名说明

    private String termInfo;//期数信息
    /**
     * Start and end dates are stored as given, with no format enforced here.
     */
    private String termStartDate;//开课日期
    private String termEndDate;//结课日期

    public String getDaBiaoScore() {
        return daBiaoScore;
    }

    public void setDaBiaoScore(String daBiaoScore) {
        this.daBiaoScore = daBiaoScore;
    }

    public String getIsLearning() {
        return isLearning;
    }

    public void setIsLearning(String isLearning) {
        this.isLearning = isLearning;
    }

    public String getSelectCourseIntro() {
        return selectCourseIntro;
    }

    public void setSelectCourseIntro(String selectCourseIntro) {
        this.selectCourseIntro = selectCourseIntro;
    }

    public String getCourseStepDay() {
        return courseStepDay;
    }

    public void setCourseStepDay(String courseStepDay) {
        this.courseStepDay = courseStepDay;
    }

    public String getTermInfo() {
        return termInfo;
    }

    public void setTermInfo(String termInfo) {
        this.termInfo = termInfo;
    }

    public String getTermStartDate() {
        return termStartDate;
    }

    public void setTermStartDate(String termStartDate) {
        this.termStartDate = termStartDate;
    }

    public String getTermEndDate() {
        return termEndDate;
    }

    public void setTermEndDate(String termEndDate) {
        this.termEndDate = termEndDate;
    }

    public String getBasicScore() {
        return basicScore;
    }

    public void setBasicScore(String basicScore) {
        this.basicScore = basicScore;
    }

    public String getCourseXishu() {
        return courseXishu;
    }

    public void setCourseXishu(String courseXishu) {
        this.courseXishu = courseXishu;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsSelectCourseOver() {
        return isSelectCourseOver;
    }

    public void setIsSelectCourseOver(String isSelectCourseOver) {
        this.isSelectCourseOver = isSelectCourseOver;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ClassBigCourseBean> getBigCourseList() {
        return bigCourseList;
    }

    public void setBigCourseList(List<ClassBigCourseBean> bigCourseList) {
        this.bigCourseList = bigCourseList;
    }
}
