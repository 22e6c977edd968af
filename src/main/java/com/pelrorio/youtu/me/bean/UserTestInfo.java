package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

/**
 * The user's result of one test, filled by Gson inside UserTestInfoModel. All values are strings,
 * as they go straight to TextViews.
 */
public class UserTestInfo implements Serializable {
	/**
	 * Kept fixed so serialized copies still read after field changes; changing it makes them
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String testScore;//测试分数
	private String isBuKao;//是否补考 "1" 是
	private String correctCount;//答对题数
	private String startTime;//开始时间
	private String endTime;//结束时间

	public String getTestScore() {
		return testScore;
	}

	public String getIsBuKao() {
		return isBuKao;
	}

	public String getCorrectCount() {
		return correctCount;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
