/*
 * Serializable holder for one test question tied to a course, carrying String fields and its list
 * of TestOptionInfo options; getters and setters read and write the fields directly with no
 * parsing or checks.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;
import java.util.List;

public class TestQuestionInfo  implements Serializable{

    private static final long serialVersionUID = 1L;

    private String tqID;
    
    private String courseID;
    
    /**
     * Score held as text; summing scores means parsing each one, and Integer.parseInt throws on a
     * null or non-numeric value.
     */
    private String tqScore;
    
    private String tqType;
    
    private String tqContent;
    
    private String showSort;
    
    private String note;
    
    private String createTime;
    
    private String updateTime;

    /**
     * Starts null, not empty, until set; the getter returns this list itself, so a caller's edits
     * change this question, and serializing the question also serializes each TestOptionInfo,
     * which is Serializable.
     */
    private List<TestOptionInfo> testOptionList;
    
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getTqID() {
		return tqID;
	}

	public void setTqID(String tqID) {
		this.tqID = tqID;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public String getTqScore() {
		return tqScore;
	}

	public void setTqScore(String tqScore) {
		this.tqScore = tqScore;
	}

	public String getTqType() {
		return tqType;
	}

	public void setTqType(String tqType) {
		this.tqType = tqType;
	}

	public String getTqContent() {
		return tqContent;
	}

	public void setTqContent(String tqContent) {
		this.tqContent = tqContent;
	}

	public String getShowSort() {
		return showSort;
	}

	public void setShowSort(String showSort) {
		this.showSort = showSort;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public List<TestOptionInfo> getTestOptionList() {
		return testOptionList;
	}

	public void setTestOptionList(List<TestOptionInfo> testOptionList) {
		this.testOptionList = testOptionList;
	}

	
    
    

	
    
}
