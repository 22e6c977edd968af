/*
 * Carries one message in the course list: its ids, type, counters, this user's learn, comment and
 * like states, and a nested course object. ClassCourseDataSource copies a list of these out of
 * SelectCourseBean, while ClassCourseDataSource2 builds the list directly from the reply's
 * messageList, and both hand the list to the list sender. All scalar fields are strings, and no
 * method validates or derives anything.
 */
package com.pelrorio.youtu.selectcourse.bean;

import java.io.Serializable;

public class MessageInfoBean implements Serializable {
    private String classID;
    private String bigCourseID;
    private String contents;
    private String messageType;
    private String courseID;
    private String courseForm;
    /**
     * The counters from here down to testCount are text, so a caller that adds or displays them
     * must parse them and handle null or empty values itself.
     */
    private String agreeCount;
    private String favoriteCount;
    private String commentCount;
    private String learnedCount;
    private String testCount;
    private String showSort;
    /**
     * createTime and unixTime are kept as separate strings, and nothing here keeps them consistent
     * with each other.
     */
    private String pushID;
    private String createTime;
    private String unixTime;

    /**
     * messageID is declared apart from the other ids but is stored and read the same way.
     */
    private String messageID;//报名信息id
    private String chapterName;//小课名称
    /**
     * The selection flag and the three status fields below are strings, not booleans, so tests on
     * them compare text.
     */
    private String isSelected;//小课是否已经选中

    private String learnStatus;//是否已经学习
    private String commentStatus;//是否已经评论
    /**
     * The getter and setter keep this spelling, getAgressStatus and setAgressStatus, so callers
     * must use it as written.
     */
    private String agressStatus;//是否已经点赞

    /**
     * A nested object held by reference that stays null unless set, so callers should check it
     * before reading course details.
     */
    private CourseInfoBean courseInfo;//课程信息

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getBigCourseID() {
        return bigCourseID;
    }

    public void setBigCourseID(String bigCourseID) {
        this.bigCourseID = bigCourseID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getCourseForm() {
        return courseForm;
    }

    public void setCourseForm(String courseForm) {
        this.courseForm = courseForm;
    }

    public String getLearnedCount() {
        return learnedCount;
    }

    public void setLearnedCount(String learnedCount) {
        this.learnedCount = learnedCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(String agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getLearnStatus() {
        return learnStatus;
    }

    public void setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getAgressStatus() {
        return agressStatus;
    }

    public void setAgressStatus(String agressStatus) {
        this.agressStatus = agressStatus;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public CourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }
}
