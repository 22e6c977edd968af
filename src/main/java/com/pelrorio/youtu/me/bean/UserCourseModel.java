/*
 * Groups a class name with the list of UserCoursePush entries under that class, both read and
 * written directly and null until set.
 */
package com.pelrorio.youtu.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserCourseModel  implements Serializable{
	/**
     * 班级名称
     */
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * 班级下的课程信息的数据模型
     */
    private List<UserCoursePush> userCoursePushList;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this model.
     */
    public List<UserCoursePush> getUserCoursePushList() {
        return userCoursePushList;
    }

    public void setUserCoursePushList(List<UserCoursePush> userCoursePushList) {
        this.userCoursePushList = userCoursePushList;
    }
}
