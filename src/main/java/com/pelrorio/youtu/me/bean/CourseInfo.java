package com.pelrorio.youtu.me.bean;

import com.pelrorio.youtu.classroom.bean.CourseList;

import java.io.Serializable;

/**
 * The "courseInfo" of a UserCoursePush: the same course info that CourseList's pushes carry.
 */
public class CourseInfo extends CourseList.UserCourseModelBean.UserCoursePushListBean.CourseInfoBean implements Serializable {
}
