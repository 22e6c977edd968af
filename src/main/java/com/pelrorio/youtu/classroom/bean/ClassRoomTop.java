/*
 * Holds string values for a classroom top area: user details, a title, day and percent figures,
 * class identity, a top image and several status flags. Every field is a private String; its
 * getter returns it and its setter replaces it, and each is null until set. Several field names
 * match fields in ClassList.ClassListBean, such as className, classID, isClassOver, isPushOver,
 * isPushCourse and selectCourseWarn, so values can be copied across as plain strings. Unlike
 * ClassList, this class does not implement Serializable.
 */
package com.pelrorio.youtu.classroom.bean;

public class ClassRoomTop {
    private String imgUserHead;
    private String sex;
    private  String userName;
    private  String tvClassroomTitle;
    /**
     * dayNum and percentNum are Strings, so a value such as "75" must be parsed before it can be
     * used as a number.
     */
    private  String dayNum;
    private  String percentNum;

    private String className;
    private String classID;

    private String topImage;
    /**
     * These status flags are kept as text, so a caller compares them as strings rather than as
     * booleans or numbers.
     */
    private String isClassOver;
    private String isPushOver;
    private String isPushCourse;
    private String selectCourseWarn;

    public String getIsPushOver() {
        return isPushOver;
    }

    /**
     * The parameter is named sPushOver but is stored in isPushOver, so this setter and
     * getIsPushOver work on the same field.
     */
    public void setIsPushOver(String sPushOver) {
        this.isPushOver = sPushOver;
    }

    public String getIsClassOver() {
        return isClassOver;
    }

    public void setIsClassOver(String isClassOver) {
        this.isClassOver = isClassOver;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getTopImage() {
        return topImage;
    }

    public void setTopImage(String topImage) {
        this.topImage = topImage;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    public String getTvClassroomTitle() {
        return tvClassroomTitle;
    }

    public void setTvClassroomTitle(String tvClassroomTitle) {
        this.tvClassroomTitle = tvClassroomTitle;
    }



    public String getImgUserHead() {
        return imgUserHead;
    }

    public void setImgUserHead(String imgUserHead) {
        this.imgUserHead = imgUserHead;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getPercentNum() {
        return percentNum;
    }

    public void setPercentNum(String percentNum) {
        this.percentNum = percentNum;
    }

    public String getSelectCourseWarn() {
        return selectCourseWarn;
    }

    public void setSelectCourseWarn(String selectCourseWarn) {
        this.selectCourseWarn = selectCourseWarn;
    }

    public String getIsPushCourse() {
        return isPushCourse;
    }

    public void setIsPushCourse(String isPushCourse) {
        this.isPushCourse = isPushCourse;
    }
}
