package com.pelrorio.youtu.me.bean;

/**
 * The logged-in user, filled from the server's "userInfo" JSON; field names are its keys.
 */
public class UserInfo {

    /**
     * Gson fills these private fields by name; renaming one stops its key from being read, leaving
     * it null.
     */
    private String userID;
    private String userImage;
    private String userName;
    //性别: "1" 男
    private String sex;
    private String subject;
    private String companyName;
    //登录标识, saved as "state" for the next automatic login
    private String loginIdentifier;
    private String classId;

    public String getUserID() {
        return userID;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getSubject() {
        return subject;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Sent as "identifier" with each feedback request.
     */
    public String getLoginIdentifier() {
        return loginIdentifier;
    }

    public String getClassId() {
        return classId;
    }
}
