/*
 * Serializable record of one course as seen by one user within a class: related IDs, that user's
 * status flags, counts over all users, display text and a linked CourseInfo. Every getter and
 * setter reads or writes its field directly with no parsing, defaults or checks, so counts, scores
 * and times arrive as text and stay null until set.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

public class UserCoursePush implements Serializable {

	/**
	 * Kept fixed so Java serialization still reads older copies after fields change; fields those
	 * copies lack come back null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 推送ID
	 */
	private String pushID;

	public String getPushID() {
		return pushID;
	}

	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	
    /**
     * 大课程ID
     */
    private String bigCourseID;
    
    public String getBigCourseID() {
		return bigCourseID;
	}

	public void setBigCourseID(String bigCourseID) {
		this.bigCourseID = bigCourseID;
	}
	
    /**
     * 班级ID
     */
    private String classID;
    
    public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}
    
    /**
     * 用户ID
     */
    private String userID;
    
    public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * 留言ID
	 */
	private String messageID;
	
	public String getMessageID() {
		return messageID;
	}

	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}
    
    /**
     * 课程ID
     */
    private String courseID;
    
    public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	/**
     * 学习时间
     */
    private String learnTime;

    public String getLearnTime() {
        return learnTime;
    }
    public void setLearnTime(String learnTime) {
        this.learnTime = learnTime;
    }
    
    /**
     * 学习状态 
     */
    private String learnStatus;

    /**
     * Status flags such as this one are Strings with no values defined here; compare with equals
     * on the expected code and treat null as not set.
     */
    public String getLearnStatus() {
        return learnStatus;
    }
    public void setLearnStatus(String learnStatus) {
        this.learnStatus = learnStatus;
    }
    
    /**
     * 评论状态 
     */
    private String commentStatus;

    public String getCommentStatus() {
        return commentStatus;
    }
    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }
    
    /**
     * 赞状态 
     */
    private String agressStatus;

    public String getAgressStatus() {
        return agressStatus;
    }
    public void setAgressStatus(String agressStatus) {
        this.agressStatus = agressStatus;
    }
    
    /**
     * 收藏状态 
     */
    private String favoriteStatus;

    public String getFavoriteStatus() {
        return favoriteStatus;
    }
    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }
    
    /**
     * 研讨评分 
     */
    private String yantaoScore;

    /**
     * yantaoScore is text; summing or averaging it needs a parse that handles null and non-numeric
     * input.
     */
    public String getYantaoScore() {
        return yantaoScore;
    }
    public void setYantaoScore(String yantaoScore) {
        this.yantaoScore = yantaoScore;
    }
    
    /**
     * 添加时间 
     */
    private String unixTime;

    /**
     * Held apart from createTime and not derived from it; comparing either as text misorders
     * numbers of different lengths, e.g. "999" sorts after "1000".
     */
    public String getUnixTime() {
        return unixTime;
    }
    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }
    
    /**
     * 创建时间
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    /**
     * 已学人数
     */
    private String learnedCount;
    
    /**
     * Counts come back as text, e.g. "12"; counting one more learner means parsing, adding one and
     * setting "13" back, since nothing here does it.
     */
    public String getLearnedCount() {
		return learnedCount;
	}
	public void setLearnedCount(String learnedCount) {
		this.learnedCount = learnedCount;
	}
	
	/**
     * 已评论人数
     */
    private String commentedCount;
    
    
    public String getCommentedCount() {
		return commentedCount;
	}
	public void setCommentedCount(String commentedCount) {
		this.commentedCount = commentedCount;
	}
	
	/**
     * 已赞人数
     */
    private String agreedCount;
	
    public String getAgreedCount() {
		return agreedCount;
	}
	public void setAgreedCount(String agreedCount) {
		this.agreedCount = agreedCount;
	}
	
	 /**
     * 已收藏人数
     */
    private String favoritedCount;
	
    public String getFavoritedCount() {
		return favoritedCount;
	}
	public void setFavoritedCount(String favoritedCount) {
		this.favoritedCount = favoritedCount;
	}
    
	/**
     * 测试次数
     */
	private String testCount;
	
	public String getTestCount() {
		return testCount;
	}
	public void setTestCount(String testCount) {
		this.testCount = testCount;
	}
	
	/**
	 * 章节名称
	 */
	private String chapterName;
	/**
	 * Chapter and teacher names are display text kept on this record, not looked up from the IDs
	 * above.
	 */
	public String getChapterName() {
		return chapterName;
	}
	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	
	/**
	 * 教师名称
	 */
	private String teacherName;
	
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	
	/**
	 * 课程相关的信息
	 */
	private CourseInfo courseInfo;

	/**
	 * Returns the held CourseInfo itself, not a copy, or null when unset; since this class is
	 * Serializable, serializing it with a CourseInfo set also requires CourseInfo to be
	 * serializable.
	 */
	public CourseInfo getCourseInfo() {
		return courseInfo;
	}
	public void setCourseInfo(CourseInfo courseInfo) {
		this.courseInfo = courseInfo;
	}
	    
}
