/*
 * Serializable holder for one user's test on a pushed course: push ID, test status, course name
 * and question total as strings, plus the question details and the user's test record as nested
 * objects, with plain get/set pairs and no validation.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

public class UserTestInfoModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String pushID;//推送的ID
	private String testStatus;//课程的测试状态
	private String courseName;//课程的名称
	/**
	 * Held as a string, so callers must parse it before comparing it with a count of questions.
	 */
	private String totalCount;//测试题总数
	private TestQuestionInfo testQuestionInfo;//题目信息
	private UserTestInfo userTestInfo;//测试信息
	
	public String getPushID() {
		return pushID;
	}
	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	public String getTestStatus() {
		return testStatus;
	}
	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public TestQuestionInfo getTestQuestionInfo() {
		return testQuestionInfo;
	}
	public void setTestQuestionInfo(TestQuestionInfo testQuestionInfo) {
		this.testQuestionInfo = testQuestionInfo;
	}
	public UserTestInfo getUserTestInfo() {
		return userTestInfo;
	}
	public void setUserTestInfo(UserTestInfo userTestInfo) {
		this.userTestInfo = userTestInfo;
	}
	
}
