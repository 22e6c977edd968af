/*
 * Serializable record for one course, with every value kept as a String. The list adapter reads
 * isSelected and isExamed as "0"/"1" flags, and reads assessScore either as "0" or as a number
 * parsed into a star rating. It also reads hours, userScore, showImage, bigCourseName and
 * bigCourseID for display and for the evaluate message. Strings are stored exactly as given, so
 * null or unexpected values reach the adapter unchanged, and its branches handle them.
 */
package com.pelrorio.youtu.userscore.bean;

import java.io.Serializable;

public class ClassBigCource implements Serializable {
    /**
     * A fixed id keeps old serialized instances readable only as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * "0" makes the adapter offer the evaluate link; any other value is parsed as a float star
     * count, falling back to 1.0 when parsing fails.
     */
    private String assessScore	;
    private String showImage;
    private String testScore;
    private String userScore;
    private String scorePoint;
    private String hours;
    /**
     * Compared with "0" and "1" only; null or any other value shows placeholders exactly as "0"
     * does.
     */
    private String isSelected;
    private String showSort;
    private String courseCount;
    private String bigCourseName;
    private String bigCourseID;
    /**
     * Checked only when isSelected is "1"; "1" reveals score and evaluation, anything else shows
     * hours with a placeholder score.
     */
    private String isExamed;

    public String getAssessScore() {
        return assessScore;
    }

    public void setAssessScore(String assessScore) {
        this.assessScore = assessScore;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getTestScore() {
        return testScore;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getScorePoint() {
        return scorePoint;
    }

    public void setScorePoint(String scorePoint) {
        this.scorePoint = scorePoint;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getShowSort() {
        return showSort;
    }

    public void setShowSort(String showSort) {
        this.showSort = showSort;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }

    public String getBigCourseID() {
        return bigCourseID;
    }

    public void setBigCourseID(String bigCourseID) {
        this.bigCourseID = bigCourseID;
    }

    public String getIsExamed() {
        return isExamed;
    }

    public void setIsExamed(String isExamed) {
        this.isExamed = isExamed;
    }
}
