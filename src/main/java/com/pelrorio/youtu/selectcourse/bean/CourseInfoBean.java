package com.pelrorio.youtu.selectcourse.bean;

import com.pelrorio.youtu.classroom.bean.CourseList;

import java.io.Serializable;

/**
 * The "courseInfo" of a MessageInfoBean: the same course info that CourseList's pushes carry.
 */
public class CourseInfoBean extends CourseList.UserCourseModelBean.UserCoursePushListBean.CourseInfoBean implements Serializable {
}
