/*
 * Holds what the credits tab shows: the user's picture, sex, name, subject and school, plus a list
 * of ClassInfo entries, one per class. It is a plain data object with getters and setters and no
 * logic.
 */
package com.pelrorio.youtu.userscore.bean;

import java.util.List;

/**
 * What the credits tab shows: the user's header fields and the score list of each class.
 */
public class UserScore {
    private String userImage;
    private String sex;
    private String userName;
    private String subject;
    private String userSchool;
    /**
     * May be null until setClassList is called; readers get the same list instance that was set.
     */
    private List<ClassInfo> classList;

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public List<ClassInfo> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassInfo> classList) {
        this.classList = classList;
    }
}
