package com.pelrorio.youtu.selectcourse.bean;

import java.io.Serializable;

/**
 * The "courseInfo" of a MessageInfoBean, filled by Gson; only the fields the list rows read.
 */
public class CourseInfoBean implements Serializable {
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
