/*
 * Holds one big-course record as String fields, each read and written directly by its getter and
 * setter with no parsing, checks or defaults, so counts, hours and scores reach callers as text
 * and stay null until set.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

/**
 * 大课程数据模型
 */
public class ClassBigCource  implements Serializable {
	
    /**
     * Kept fixed so Java serialization still reads older serialized copies after fields change;
     * fields those copies lack read back as null.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 大课程ID
     */
    private String bigCourseID;
	
    /**
     * 大课程名称
     */
    private String bigCourseName;
    
    /**
     * 课程数量
     */
    private String courseCount;
    
    /**
     * 显示顺序
     */
    private String showSort;
    
    /**
     * 是否选中
     */
    private String isSelected;
    
    private String hours;
	
	//积分
    private String scorePoint;
    
    /**
     * 分数
     */
    private String userScore;
    //创建时间
    private String createTime;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Static, so it returns the class-wide constant without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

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

	/**
	 * Display order is text, so sorting by it compares characters: "10" comes before "9" unless
	 * the value is parsed to a number first.
	 */
	public String getShowSort() {
		return showSort;
	}

	public void setShowSort(String showSort) {
		this.showSort = showSort;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public String getScorePoint() {
		return scorePoint;
	}

	public void setScorePoint(String scorePoint) {
		this.scorePoint = scorePoint;
	}

	public String getUserScore() {
		return userScore;
	}

	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}
	
	

}
