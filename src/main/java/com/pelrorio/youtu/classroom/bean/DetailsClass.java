/*
 * Holds the result of one request as plain data: a top-level object with three String status
 * fields and one UserCoursePushBean, which in turn holds a CourseInfoBean and a list of
 * MsgCommentListBean entries. Nothing here validates, converts or computes a value. Each getter
 * returns the field as stored and each setter replaces it, so every field stays null until
 * something sets it. All four classes implement Serializable, so a whole instance, nested objects
 * included, can be written as one object graph, provided the values in its Object-typed fields and
 * list are serializable too. The nested classes are static, so each can be built and filled on its
 * own and then attached to its parent through a setter.
 */
package com.pelrorio.youtu.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子详情
 * */
public class DetailsClass  implements Serializable{
    /**
     * Stays null until setUserCoursePush is called, since no default instance is created. A caller
     * chaining getUserCoursePush().getCourseInfo() must therefore check each step for null.
     */
    private UserCoursePushBean userCoursePush;
    /**
     * The request, error_code and error fields are kept as text. No code here interprets them or
     * ties them to whether userCoursePush is filled, so any success or failure check is left to
     * the caller.
     */
    private String request;
    /**
     * This field uses an underscore form, unlike the other fields, and its accessors follow it as
     * getError_code and setError_code. Keep the field and both accessors in step if any of them is
     * renamed.
     */
    private String error_code;
    /**
     * None of these classes declares a serialVersionUID, so Java derives one from each class's
     * structure. Adding, removing or retyping a field changes that value and makes previously
     * serialized copies fail to deserialize.
     */
    private String error;


    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits made through the returned bean
     * also show up here.
     */
    public UserCoursePushBean getUserCoursePush() {
        return userCoursePush;
    }

    public void setUserCoursePush(UserCoursePushBean userCoursePush) {
        this.userCoursePush = userCoursePush;
    }

    /**
     * Static, so it needs no DetailsClass instance to exist. It carries identifiers, counters,
     * status values and teacher fields as text, plus one CourseInfoBean and the msgCommentList
     * declared at the end of this class.
     */
    public static class UserCoursePushBean implements Serializable {

        private String bigCourseID;
        private String classID;
        private String userID;
        private String messageID;
        private String courseID;
        /**
         * Status, time and count values are all Strings, so callers must parse them if they need
         * numbers. A value such as "3" for commentCount stays text, and no range or format check
         * is made on input.
         */
        private String learnStatus;
        private String learnTime;
        private String commentStatus;
        private String commentCount;
        private String beCommentCount;
        private String createTime;
        /**
         * These three fields are typed Object, so any value set is kept as it is. Readers must
         * check the runtime type before casting, and serialization requires the stored value to be
         * Serializable as well.
         */
        private Object bigCourseName;
        private Object examDays;
        private Object overPercent;
        private CourseInfoBean courseInfo;
        /**
         * These four counters are fields distinct from commentCount and agreeCount, each with its
         * own accessors. Setting one never updates the other, so the two sets of values can
         * differ.
         */
        private String learnedCount;
        private String commentedCount;
        private String agreedCount;
        private String favoritedCount;
        private String testCount;
        private String sendUserID;
        private String chapterName;
        private String teacherIcon;
        private String teacherName;
        /**
         * Typed Object, unlike chapterName and teacherName, so a caller wanting text must check
         * the value's type or convert it.
         */
        private Object className;
        private String pushID;
        private String agreeCount;
        /**
         * Read and written only through getAgressStatus and setAgressStatus, which are spelled
         * exactly as the field is.
         */
        private String agressStatus;

        private String favoriteStatus;
        private String yantaoScore;
        /**
         * Both unixTime and createTime are Strings, and nothing here converts one into the other.
         * They can therefore disagree if each is set on its own.
         */
        private String unixTime;

        public String getPushID() {
            return pushID;
        }

        public void setPushID(String pushID) {
            this.pushID = pushID;
        }

        public String getBigCourseID() {
            return bigCourseID;
        }

        public void setBigCourseID(String bigCourseID) {
            this.bigCourseID = bigCourseID;
        }

        public String getClassID() {
            return classID;
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getMessageID() {
            return messageID;
        }

        public void setMessageID(String messageID) {
            this.messageID = messageID;
        }

        public String getCourseID() {
            return courseID;
        }

        public void setCourseID(String courseID) {
            this.courseID = courseID;
        }

        public String getLearnStatus() {
            return learnStatus;
        }

        public void setLearnStatus(String learnStatus) {
            this.learnStatus = learnStatus;
        }

        public String getLearnTime() {
            return learnTime;
        }

        public void setLearnTime(String learnTime) {
            this.learnTime = learnTime;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getBeCommentCount() {
            return beCommentCount;
        }

        public void setBeCommentCount(String beCommentCount) {
            this.beCommentCount = beCommentCount;
        }

        public String getAgreeCount() {
            return agreeCount;
        }

        public void setAgreeCount(String agreeCount) {
            this.agreeCount = agreeCount;
        }

        public String getAgressStatus() {
            return agressStatus;
        }

        public void setAgressStatus(String agressStatus) {
            this.agressStatus = agressStatus;
        }



        public String getFavoriteStatus() {
            return favoriteStatus;
        }

        public void setFavoriteStatus(String favoriteStatus) {
            this.favoriteStatus = favoriteStatus;
        }

        public String getYantaoScore() {
            return yantaoScore;
        }

        public void setYantaoScore(String yantaoScore) {
            this.yantaoScore = yantaoScore;
        }

        public String getUnixTime() {
            return unixTime;
        }

        public void setUnixTime(String unixTime) {
            this.unixTime = unixTime;
        }

        /**
         * Returns a String here, while CourseInfoBean.getCreateTime returns Object. Code that
         * copies a value from one to the other must convert it.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getBigCourseName() {
            return bigCourseName;
        }

        public void setBigCourseName(Object bigCourseName) {
            this.bigCourseName = bigCourseName;
        }

        public Object getExamDays() {
            return examDays;
        }

        public void setExamDays(Object examDays) {
            this.examDays = examDays;
        }

        public Object getOverPercent() {
            return overPercent;
        }

        public void setOverPercent(Object overPercent) {
            this.overPercent = overPercent;
        }

        /**
         * Returns the live nested bean or null, never a fresh instance. Changes made through the
         * returned object are seen by every holder of this bean.
         */
        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        public String getLearnedCount() {
            return learnedCount;
        }

        public void setLearnedCount(String learnedCount) {
            this.learnedCount = learnedCount;
        }

        public String getCommentedCount() {
            return commentedCount;
        }

        public void setCommentedCount(String commentedCount) {
            this.commentedCount = commentedCount;
        }

        public String getAgreedCount() {
            return agreedCount;
        }

        public void setAgreedCount(String agreedCount) {
            this.agreedCount = agreedCount;
        }

        public String getFavoritedCount() {
            return favoritedCount;
        }

        public void setFavoritedCount(String favoritedCount) {
            this.favoritedCount = favoritedCount;
        }

        public String getTestCount() {
            return testCount;
        }

        public void setTestCount(String testCount) {
            this.testCount = testCount;
        }

        public String getSendUserID() {
            return sendUserID;
        }

        public void setSendUserID(String sendUserID) {
            this.sendUserID = sendUserID;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getTeacherIcon() {
            return teacherIcon;
        }

        public void setTeacherIcon(String teacherIcon) {
            this.teacherIcon = teacherIcon;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }


        /**
         * Static nested bean for one course's identifiers, form, type and status codes, text
         * bodies and media strings. It is reached only through UserCoursePushBean.getCourseInfo in
         * the shown code, and it can also be built on its own.
         */
        public static class CourseInfoBean implements Serializable {

            private String courseID;
            /**
             * The industryKey, moduleID and unitID fields are typed Object, while courseID is a
             * String. Each holds whatever value was set, so readers must check its type before
             * casting.
             */
            private Object industryKey;
            private Object moduleID;
            private Object unitID;
            /**
             * The courseSet, courseForm, courseType and courseStatus codes are stored as plain
             * text, and no set of allowed values is enforced here.
             */
            private String courseSet;
            private String courseForm;
            private String courseType;
            private String courseStatus;
            private String title;
            private String leadContent;
            private String summary;
            /**
             * The image and video strings are stored as given, with no check that they are
             * well-formed or non-empty.
             */
            private String listShowImage;
            private String messageShowImage;
            private String videoLink;
            private String content;
            private String developTeam;
            private String createID;
            private String createName;
            /**
             * The createTime and updateTime fields are typed Object here, unlike the String
             * createTime in UserCoursePushBean, so the two cannot be assigned to each other
             * without a conversion.
             */
            private Object createTime;
            private Object updateTime;

            public String getCourseID() {
                return courseID;
            }

            public void setCourseID(String courseID) {
                this.courseID = courseID;
            }

            public Object getIndustryKey() {
                return industryKey;
            }

            public void setIndustryKey(Object industryKey) {
                this.industryKey = industryKey;
            }

            public Object getModuleID() {
                return moduleID;
            }

            public void setModuleID(Object moduleID) {
                this.moduleID = moduleID;
            }

            public Object getUnitID() {
                return unitID;
            }

            public void setUnitID(Object unitID) {
                this.unitID = unitID;
            }

            public String getCourseSet() {
                return courseSet;
            }

            public void setCourseSet(String courseSet) {
                this.courseSet = courseSet;
            }

            public String getCourseForm() {
                return courseForm;
            }

            public void setCourseForm(String courseForm) {
                this.courseForm = courseForm;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
            }

            public String getCourseStatus() {
                return courseStatus;
            }

            public void setCourseStatus(String courseStatus) {
                this.courseStatus = courseStatus;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLeadContent() {
                return leadContent;
            }

            public void setLeadContent(String leadContent) {
                this.leadContent = leadContent;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getListShowImage() {
                return listShowImage;
            }

            public void setListShowImage(String listShowImage) {
                this.listShowImage = listShowImage;
            }

            public String getMessageShowImage() {
                return messageShowImage;
            }

            public void setMessageShowImage(String messageShowImage) {
                this.messageShowImage = messageShowImage;
            }

            public String getVideoLink() {
                return videoLink;
            }

            public void setVideoLink(String videoLink) {
                this.videoLink = videoLink;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDevelopTeam() {
                return developTeam;
            }

            public void setDevelopTeam(String developTeam) {
                this.developTeam = developTeam;
            }

            public String getCreateID() {
                return createID;
            }

            public void setCreateID(String createID) {
                this.createID = createID;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One entry in msgCommentList. It repeats messageID, classID and sendUserID, and these are
         * not checked against the enclosing bean's values, so a list entry may hold different
         * identifiers from its parent.
         */
        public static class MsgCommentListBean implements Serializable {

            private String commentID;
            private String messageID;
            private String classID;
            private String commentModel;
            private String sendUserID;
            /**
             * The accessors for this field are getReviceUserID and setReviceUserID, spelled as the
             * field is. The name and image fields below use "receive" instead, so each accessor
             * must be used with its own spelling.
             */
            private String reviceUserID;
            private String contents;
            /**
             * The commentModel and commentType fields are plain text codes. No allowed values are
             * checked, so any string set here is kept as it is.
             */
            private String commentType;
            private String unixTime;
            private String createTime;
            private String sendUserName;
            private String sendUserImage;
            private String receiveUserName;
            private String receiveUserImage;
            /**
             * The title, leadContent and listShowImage fields are typed Object here, while the
             * same names are Strings in CourseInfoBean. Copying a value between the two beans
             * therefore needs a type check or a conversion.
             */
            private Object title;
            private Object leadContent;
            private Object listShowImage;

            public String getCommentID() {
                return commentID;
            }

            public void setCommentID(String commentID) {
                this.commentID = commentID;
            }

            public String getMessageID() {
                return messageID;
            }

            public void setMessageID(String messageID) {
                this.messageID = messageID;
            }

            public String getClassID() {
                return classID;
            }

            public void setClassID(String classID) {
                this.classID = classID;
            }

            public String getCommentModel() {
                return commentModel;
            }

            public void setCommentModel(String commentModel) {
                this.commentModel = commentModel;
            }

            public String getSendUserID() {
                return sendUserID;
            }

            public void setSendUserID(String sendUserID) {
                this.sendUserID = sendUserID;
            }

            public String getReviceUserID() {
                return reviceUserID;
            }

            public void setReviceUserID(String reviceUserID) {
                this.reviceUserID = reviceUserID;
            }

            public String getContents() {
                return contents;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public String getCommentType() {
                return commentType;
            }

            public void setCommentType(String commentType) {
                this.commentType = commentType;
            }

            public String getUnixTime() {
                return unixTime;
            }

            public void setUnixTime(String unixTime) {
                this.unixTime = unixTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSendUserName() {
                return sendUserName;
            }

            public void setSendUserName(String sendUserName) {
                this.sendUserName = sendUserName;
            }

            public String getSendUserImage() {
                return sendUserImage;
            }

            public void setSendUserImage(String sendUserImage) {
                this.sendUserImage = sendUserImage;
            }

            public String getReceiveUserName() {
                return receiveUserName;
            }

            public void setReceiveUserName(String receiveUserName) {
                this.receiveUserName = receiveUserName;
            }

            public String getReceiveUserImage() {
                return receiveUserImage;
            }

            public void setReceiveUserImage(String receiveUserImage) {
                this.receiveUserImage = receiveUserImage;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getLeadContent() {
                return leadContent;
            }

            public void setLeadContent(Object leadContent) {
                this.leadContent = leadContent;
            }

            public Object getListShowImage() {
                return listShowImage;
            }

            public void setListShowImage(Object listShowImage) {
                this.listShowImage = listShowImage;
            }
        }

        /**
         * Declared after the nested classes but still a field of UserCoursePushBean. It is null
         * until set rather than an empty list, so iterate over it only after a null check.
         */
        private List<MsgCommentListBean> msgCommentList;

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this bean's contents.
         */
        public List<MsgCommentListBean> getMsgCommentList() {
            return msgCommentList;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list also appear
         * here. A list with zero entries is kept as empty, which stays distinct from null for
         * readers of getMsgCommentList.
         */
        public void setMsgCommentList(List<MsgCommentListBean> msgCommentList) {
            this.msgCommentList = msgCommentList;
        }
    }
}
