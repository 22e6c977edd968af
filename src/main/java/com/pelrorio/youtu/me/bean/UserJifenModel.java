/*
 * Serializable holder for a user's points summary: string totals for finished and in-progress
 * courses, overall and today's points, counts of completed courses and speeches, and per-class
 * point lists for finished and in-progress courses. Every value is stored exactly as given, with
 * no parsing or checks, and each field has one plain getter and setter.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserJifenModel implements Serializable {
	
	private static final long serialVersionUID = 1L;

	//已完成课程的
	private String learnedTotalJifen;
	/**
	 * Per-class breakdown that sits beside learnedTotalJifen; nothing here checks that the list
	 * adds up to that total.
	 */
	private List<UserClassJifen> learnedClassJifen;
	
	//总积分
	private String historyTotalJifen;
	
	//今日完成积分
	private String todayTotalJifen;
	
	//累计完成课程数
	private String learnCourse;
	
	//累计完成演讲数
	private String yantaoCourse;
	
	//正在学习的
	private String learningTotalJifen;
	/**
	 * Per-class breakdown that sits beside learningTotalJifen; it has no initializer, so it stays
	 * null until set and callers should check before iterating.
	 */
	private List<UserClassJifen> learningClassJifen;

	public String getLearnedTotalJifen() {
		return learnedTotalJifen;
	}

	public void setLearnedTotalJifen(String learnedTotalJifen) {
		this.learnedTotalJifen = learnedTotalJifen;
	}

	public List<UserClassJifen> getLearnedClassJifen() {
		return learnedClassJifen;
	}

	public void setLearnedClassJifen(List<UserClassJifen> learnedClassJifen) {
		this.learnedClassJifen = learnedClassJifen;
	}

	public String getHistoryTotalJifen() {
		return historyTotalJifen;
	}

	public void setHistoryTotalJifen(String historyTotalJifen) {
		this.historyTotalJifen = historyTotalJifen;
	}

	public String getTodayTotalJifen() {
		return todayTotalJifen;
	}

	public void setTodayTotalJifen(String todayTotalJifen) {
		this.todayTotalJifen = todayTotalJifen;
	}

	public String getLearnCourse() {
		return learnCourse;
	}

	public void setLearnCourse(String learnCourse) {
		this.learnCourse = learnCourse;
	}

	public String getYantaoCourse() {
		return yantaoCourse;
	}

	public void setYantaoCourse(String yantaoCourse) {
		this.yantaoCourse = yantaoCourse;
	}

	public String getLearningTotalJifen() {
		return learningTotalJifen;
	}

	public void setLearningTotalJifen(String learningTotalJifen) {
		this.learningTotalJifen = learningTotalJifen;
	}

	public List<UserClassJifen> getLearningClassJifen() {
		return learningClassJifen;
	}

	public void setLearningClassJifen(List<UserClassJifen> learningClassJifen) {
		this.learningClassJifen = learningClassJifen;
	}
	
}
