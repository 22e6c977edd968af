package com.pelrorio.youtu.me.bean;

import java.io.Serializable;

/**
 * The "courseInfo" of a UserCoursePush, filled by Gson; only the fields the list rows read.
 */
public class CourseInfo implements Serializable {
    private String courseForm;//课程形式
    private String title;//标题
    private String summary;//摘要
    private String listShowImage;//列表图片

    public String getCourseForm() {
        return courseForm;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getListShowImage() {
        return listShowImage;
    }
}
