/*
 * Wraps one reply for a big course: its name, its learned, unlearned and total counts, and the
 * page of MessageInfoBean items. ClassCourseDataSource fills it with JsonControl.jsonToBean,
 * replaces empty counts with "0" before showing them, and copies messageList into its own list.
 */
package com.pelrorio.youtu.selectcourse.bean;

import java.io.Serializable;
import java.util.List;

public class SelectCourseBean implements Serializable {
    private String bigCourseName;
    private String learnedCourseCount;
    private String noLearnCourseCount;
    private String totalCourseCount;

    /**
     * May be null if the reply held no list; in that case the addAll in ClassCourseDataSource
     * throws and the request ends with an error.
     */
    private List<MessageInfoBean> messageList;

    public String getBigCourseName() {
        return bigCourseName;
    }

    public void setBigCourseName(String bigCourseName) {
        this.bigCourseName = bigCourseName;
    }

    public String getLearnedCourseCount() {
        return learnedCourseCount;
    }

    public void setLearnedCourseCount(String learnedCourseCount) {
        this.learnedCourseCount = learnedCourseCount;
    }

    public String getNoLearnCourseCount() {
        return noLearnCourseCount;
    }

    public void setNoLearnCourseCount(String noLearnCourseCount) {
        this.noLearnCourseCount = noLearnCourseCount;
    }

    public List<MessageInfoBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageInfoBean> messageList) {
        this.messageList = messageList;
    }

    public String getTotalCourseCount() {
        return totalCourseCount;
    }

    public void setTotalCourseCount(String totalCourseCount) {
        this.totalCourseCount = totalCourseCount;
    }
}
