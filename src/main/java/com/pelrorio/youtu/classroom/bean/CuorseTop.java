/*
 * Flat holder that gathers course text, teacher and chapter names, image and video strings, and
 * running totals into one object with plain getters and setters. Unlike the beans in CourseList it
 * is not Serializable and has no nesting, so it cannot be passed where a Serializable is required.
 */
package com.pelrorio.youtu.classroom.bean;

/**
 * Every field is package-private and starts null, and only the implicit no-argument constructor
 * exists. Same-package code may set fields directly and skip the setters, so the setters are not a
 * single point for adding validation.
 */
public class CuorseTop {
    String developTeam;
    /**
     * 课程集合名称
     */
    String courseSet;
    /**
     * 课程形式
     */
    String courseForm;
    /**
     * 课程性质
     */
    String courseType;
    /**
     * 标题
     */
    String title;
    /**
     * 导读
     */
    String leadContent;
    /**
     * 简介
     */
    String summary;
    /**
     * 消息展示列表图片
     */
    String messageShowImage;
    /**
     * 视频链接
     */
    String videoLink;
    /**
     * 内容
     */
    String content;
    /**
     * 创建时间
     */
    String createTime;
    /**
     * 老师名称
     */
    String teacherName;
    /**
     * 章节名称
     */
    String chapterName;
    //累计点赞统计
    String agreedCount;
    //累计学习统计
    String learnedCount;
    //累计题库统计
    String testCount;
    //累计评论统计
    String commentedCount;

    public String getDevelopTeam() {
        return developTeam;
    }

    public void setDevelopTeam(String developTeam) {
        this.developTeam = developTeam;
    }

    /**
     * videoString and listImage are declared below their accessors, which Java allows for fields.
     * They are separate from videoLink and messageShowImage, and nothing here links them to those
     * fields.
     */
    public String getVideoString() {
        return videoString;
    }

    public void setVideoString(String videoString) {
        this.videoString = videoString;
    }

    String videoString;
    String listImage;

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    /**
     * The four totals are strings. Parse them before summing, and treat null as absent, since
     * Integer.parseInt(null) throws NumberFormatException.
     */
    public String getCommentedCount() {
        return commentedCount;
    }

    public void setCommentedCount(String commentedCount) {
        this.commentedCount = commentedCount;
    }

    public String getAgreedCount() {
        return agreedCount;
    }

    public void setAgreedCount(String agreedCount) {
        this.agreedCount = agreedCount;
    }

    public String getLearnedCount() {
        return learnedCount;
    }

    public void setLearnedCount(String learnedCount) {
        this.learnedCount = learnedCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }


    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * createTime is a string with no format enforced, so ordering by it is lexical unless it is
     * parsed first.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getCourseSet() {
        return courseSet;
    }

    public void setCourseSet(String courseSet) {
        this.courseSet = courseSet;
    }

    public String getCourseForm() {
        return courseForm;
    }

    public void setCourseForm(String courseForm) {
        this.courseForm = courseForm;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeadContent() {
        return leadContent;
    }

    public void setLeadContent(String leadContent) {
        this.leadContent = leadContent;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMessageShowImage() {
        return messageShowImage;
    }

    public void setMessageShowImage(String messageShowImage) {
        this.messageShowImage = messageShowImage;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * content has no length limit here; its size is whatever the setter was given.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


}
