/*
 * Models a course-list response as a tree of plain beans. The outer object carries status strings
 * and one UserCourseModelBean, which holds summary text and a list of UserCoursePushListBean
 * entries, each of which may hold one CourseInfoBean. No method computes anything: each getter
 * returns its field as stored and each setter replaces it, so whoever fills the tree decides its
 * shape. Numbers, counts and times are kept as strings, and several fields are typed Object, so
 * readers must parse or type-check them where they use them. Every level implements Serializable,
 * so a whole tree can be written out only if every value reachable from it is serializable too.
 */
package com.pelrorio.youtu.classroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a user's course list. Every field is a plain holder with no defaults, so
 * any of them is null when the response omits it; callers must check before use. It is
 * Serializable, and so are its nested types.
 */
public class CourseList implements Serializable {
    /**
     * No serialVersionUID is declared, so the serialization runtime derives one from each class's
     * shape. Adding, removing or retyping any field in these classes therefore makes earlier
     * serialized forms fail to read back with InvalidClassException.
     */
    private String error;
    /**
     * The accessors keep the underscore, so under JavaBeans naming the property is error_code
     * rather than errorCode. Renaming the field or its accessors changes that property name.
     */
    private String error_code;
    private String request;
    /**
     * This is the only link to the course data. A null here means there is no summary and no
     * entries, so check it before walking down to the push list.
     */
    private UserCourseModelBean userCourseModel;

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

    public UserCourseModelBean getUserCourseModel() {
        return userCourseModel;
    }

    /**
     * Accepts null, which clears the course data; no check or copy is made.
     */
    public void setUserCourseModel(UserCourseModelBean userCourseModel) {
        this.userCourseModel = userCourseModel;
    }

    /**
     * Holds the course summary and the pushed course entries. Serializable, like the enclosing
     * class.
     */
    public static class UserCourseModelBean implements Serializable {
        /**
         * The summary fields are strings as received. examDays and overPercent hold numbers as
         * text, so showing overPercent as a number means parsing it, and nothing here checks that
         * it is numeric or lies in 0 to 100.
         */
        private String bigCourseName;
        private String examDays;
        private String overPercent;
        /**
         * Stored by reference: setUserCoursePushList keeps the caller's list, so later changes to
         * that list show through this bean. Serializing the bean requires the list implementation
         * itself to be Serializable. Null and empty are distinct states, and this code does not
         * merge them.
         */
        private List<UserCoursePushListBean> userCoursePushList;
        /**
         * These two notice fields are package-private rather than private, so code in the same
         * package can read or write them without going through the accessors below.
         */
        String learnNextNotice;
        String selectCourseNotice;

        public String getLearnNextNotice() {
            return learnNextNotice;
        }

        public void setLearnNextNotice(String learnNextNotice) {
            this.learnNextNotice = learnNextNotice;
        }

        public String getSelectCourseNotice() {
            return selectCourseNotice;
        }

        public void setSelectCourseNotice(String selectCourseNotice) {
            this.selectCourseNotice = selectCourseNotice;
        }

        public String getBigCourseName() {
            return bigCourseName;
        }

        public void setBigCourseName(String bigCourseName) {
            this.bigCourseName = bigCourseName;
        }

        public String getExamDays() {
            return examDays;
        }

        public void setExamDays(String examDays) {
            this.examDays = examDays;
        }

        public String getOverPercent() {
            return overPercent;
        }

        public void setOverPercent(String overPercent) {
            this.overPercent = overPercent;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean. Callers iterating it must guard against null.
         */
        public List<UserCoursePushListBean> getUserCoursePushList() {
            return userCoursePushList;
        }

        public void setUserCoursePushList(List<UserCoursePushListBean> userCoursePushList) {
            this.userCoursePushList = userCoursePushList;
        }

        /**
         * One pushed course entry. Its fields start null and are independent: nothing here keeps
         * the IDs consistent with each other or with courseInfo. equals and hashCode are inherited
         * from Object, so two entries with the same pushID are still different keys in a set or
         * map.
         */
        public static class UserCoursePushListBean implements Serializable {
            /**
             * pushID is the entry's own identifier field, but nothing here requires it to be
             * present or unique across the list.
             */
            private String pushID;
            private String bigCourseID;
            private String classID;
            private String userID;
            private String messageID;
            private String courseID;
            /**
             * learnStatus, commentStatus, agressStatus and favoriteStatus are free strings.
             * Nothing restricts them to a fixed set of values, so a switch over them needs a
             * default branch.
             */
            private String learnStatus;
            private String learnTime;
            private String commentStatus;
            private String commentCount;
            private String beCommentCount;
            private String agreeCount;
            private String agressStatus;
            private String favoriteStatus;
            private String yantaoScore;
            /**
             * Both time fields are strings with no shared format enforced. A caller comparing
             * entries by time must parse one of them itself, because lexical order matches numeric
             * order only when lengths are equal: "99" sorts after "100".
             */
            private String unixTime;
            private String createTime;
            /**
             * Unlike the same-named String fields on UserCourseModelBean, bigCourseName, examDays,
             * className and overPercent are typed Object here, so a caller must test with
             * instanceof before casting. If one of them holds a value that is not Serializable,
             * writeObject on the enclosing tree throws NotSerializableException.
             */
            private Object bigCourseName;
            private Object examDays;
            private String teacherName;
            private Object className;
            private String chapterName;
            private String sendUserID;
            private Object overPercent;
            /**
             * Nested course details, which may be null regardless of the IDs above. A title lookup
             * therefore goes getCourseInfo(), then a null check, then getTitle().
             */
            private CourseInfoBean courseInfo;
            /**
             * The counts are strings, so totals need parsing. Integer.parseInt("12") gives 12, but
             * a null or empty value throws NumberFormatException, so guard or supply a default
             * before doing arithmetic.
             */
            private String learnedCount;
            private String commentedCount;
            private String agreedCount;
            private String favoritedCount;
            private String testCount;
            /**
             * Typed Object with no declared shape, so what it holds depends on what was set.
             * Inspect its runtime type before use.
             */
            private Object msgCommentList;
            private String teacherIcon;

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

            public Object getMsgCommentList() {
                return msgCommentList;
            }

            public String getTeacherIcon() {
                return teacherIcon;
            }

            public void setTeacherIcon(String teacherIcon) {
                this.teacherIcon = teacherIcon;
            }

            public void setMsgCommentList(Object msgCommentList) {
                this.msgCommentList = msgCommentList;
            }

            /**
             * Descriptive course record held by a push entry. Its courseID and createTime repeat
             * names found on the entry itself, but they are separate fields with no syncing, so
             * the two copies can differ.
             */
            public static class CourseInfoBean implements Serializable {
                private String courseID;
                /**
                 * industryKey, moduleID and unitID are Object while the other IDs are String, so
                 * code comparing IDs cannot rely on String.equals across all of them.
                 */
                private Object industryKey;
                private Object moduleID;
                private Object unitID;
                private String courseSet;
                private String courseForm;
                private String courseType;
                private String courseStatus;
                private String title;
                private String leadContent;
                private String summary;
                private String listShowImage;
                private String messageShowImage;
                private String videoLink;
                private String content;
                private String developTeam;
                private String createID;
                private String createName;
                private String createTime;
                /**
                 * updateTime is Object while createTime is String, so the two cannot be compared
                 * directly without first converting one of them.
                 */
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

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
