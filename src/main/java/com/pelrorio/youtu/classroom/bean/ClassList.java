/*
 * Holds a class-list response: a request string, an error code and message, and a list of
 * ClassListBean entries. Each entry describes one class through string properties plus a few
 * untyped values. Every field is private, with a plain getter and setter that return and store the
 * reference as given, with no checks or copies. Both types implement Serializable, so an instance
 * can go through Java serialization as long as every value in the untyped fields and lists is
 * serializable too. No constructor is declared, so every field starts as null until its setter
 * runs.
 */
package com.pelrorio.youtu.classroom.bean;

import java.io.Serializable;
import java.util.List;

public class ClassList implements Serializable {


    /**
     * All three are plain strings, so an error code is compared as text; for example "0" does not
     * equal "00".
     */
    private String request;
    private String error_code;
    private String error;
    /**
     * Null until set. getClassList returns this same list, so changes made through the returned
     * list are seen by everyone holding this object.
     */
    private List<ClassListBean> classList;

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    /**
     * The accessor names follow the underscored field name, giving getError_code and setError_code
     * rather than getErrorCode.
     */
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

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    /**
     * Static nested, so it can be created and serialized without a ClassList instance. It must
     * stay Serializable because serializing a ClassList also writes its list entries.
     */
    public static class ClassListBean implements Serializable {
        public String getIsPushOver() {
            return isPushOver;
        }

        /**
         * The parameter is named sPushOver but is stored in isPushOver, so this setter and
         * getIsPushOver still read and write the same field.
         */
        public void setIsPushOver(String sPushOver) {
            this.isPushOver = sPushOver;
        }

        public String getIsClassOver() {
            return isClassOver;
        }

        public void setIsClassOver(String isClassOver) {
            this.isClassOver = isClassOver;
        }

        public String getIsPushCourse() {
            return isPushCourse;
        }

        public void setIsPushCourse(String isPushCourse) {
            this.isPushCourse = isPushCourse;
        }

        /**
         * Every value here is kept as a String, including counts and scores such as memberCount,
         * countLimit and basicScore. Callers must parse them before doing arithmetic and must
         * handle a null or non-numeric value at that point.
         */
        private String classID;
        private String className;
        private String managerID;
        private String classTeacherID;
        private String province;
        private String isClassOver;
        private String city;
        private String immediateType;
        private String industryKey;
        private String acceptIndustry;
        private String classType;
        private String classStatus;
        private String memberCount;
        private String companyOverview;
        private String shortName;
        private String classDes;
        private String classActivity;
        private String classIcon;
        private String countLimit;
        private String showImage;
        private String overviewShowImage;
        private String courseStepDay;
        private String termInfo;
        private String termStartDate;
        private String termEndDate;
        private String basicScore;
        private String courseXishu;
        private String createTime;
        private String updateTime;
        private String selectCourseWarn;
        private String isPushCourse;
        private String isPushOver;



        /**
         * Typed as Object, so each holds whatever value was set, and a caller must check its
         * runtime type before casting. When the bean is serialized, these must hold serializable
         * values, or writeObject throws NotSerializableException.
         */
        private Object isSelectCourseOver;
        private Object totalScore;
        private Object totalJifen;
        private Object userCoursePushList;
        /**
         * A wildcard list: elements can be read as Object, but nothing except null can be added
         * through this reference.
         */
        private List<?> bigCourseList;

        /**
         * Plain accessors from here on. Each getter returns the field as stored, null until its
         * setter runs, and each setter overwrites the field without validation.
         */
        public String getClassID() {
            return classID;
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getManagerID() {
            return managerID;
        }

        public void setManagerID(String managerID) {
            this.managerID = managerID;
        }

        public String getClassTeacherID() {
            return classTeacherID;
        }

        public void setClassTeacherID(String classTeacherID) {
            this.classTeacherID = classTeacherID;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getImmediateType() {
            return immediateType;
        }

        public void setImmediateType(String immediateType) {
            this.immediateType = immediateType;
        }

        public String getIndustryKey() {
            return industryKey;
        }

        public void setIndustryKey(String industryKey) {
            this.industryKey = industryKey;
        }

        public String getAcceptIndustry() {
            return acceptIndustry;
        }

        public void setAcceptIndustry(String acceptIndustry) {
            this.acceptIndustry = acceptIndustry;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public String getClassStatus() {
            return classStatus;
        }

        public void setClassStatus(String classStatus) {
            this.classStatus = classStatus;
        }

        /**
         * Returns the count as text, for example "25". Integer.parseInt turns that into 25 but
         * throws NumberFormatException for null or non-numeric input.
         */
        public String getMemberCount() {
            return memberCount;
        }

        public void setMemberCount(String memberCount) {
            this.memberCount = memberCount;
        }

        public String getCompanyOverview() {
            return companyOverview;
        }

        public void setCompanyOverview(String companyOverview) {
            this.companyOverview = companyOverview;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getClassDes() {
            return classDes;
        }

        public void setClassDes(String classDes) {
            this.classDes = classDes;
        }

        public String getClassActivity() {
            return classActivity;
        }

        public void setClassActivity(String classActivity) {
            this.classActivity = classActivity;
        }

        public String getClassIcon() {
            return classIcon;
        }

        public void setClassIcon(String classIcon) {
            this.classIcon = classIcon;
        }

        public String getCountLimit() {
            return countLimit;
        }

        public void setCountLimit(String countLimit) {
            this.countLimit = countLimit;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getOverviewShowImage() {
            return overviewShowImage;
        }

        public void setOverviewShowImage(String overviewShowImage) {
            this.overviewShowImage = overviewShowImage;
        }

        public String getCourseStepDay() {
            return courseStepDay;
        }

        public void setCourseStepDay(String courseStepDay) {
            this.courseStepDay = courseStepDay;
        }

        public String getTermInfo() {
            return termInfo;
        }

        public void setTermInfo(String termInfo) {
            this.termInfo = termInfo;
        }

        /**
         * The start and end dates are strings in whatever form was stored. No parsing or ordering
         * check ties termStartDate to termEndDate.
         */
        public String getTermStartDate() {
            return termStartDate;
        }

        public void setTermStartDate(String termStartDate) {
            this.termStartDate = termStartDate;
        }

        public String getTermEndDate() {
            return termEndDate;
        }

        public void setTermEndDate(String termEndDate) {
            this.termEndDate = termEndDate;
        }

        public String getBasicScore() {
            return basicScore;
        }

        public void setBasicScore(String basicScore) {
            this.basicScore = basicScore;
        }

        public String getCourseXishu() {
            return courseXishu;
        }

        public void setCourseXishu(String courseXishu) {
            this.courseXishu = courseXishu;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSelectCourseWarn() {
            return selectCourseWarn;
        }

        public void setSelectCourseWarn(String selectCourseWarn) {
            this.selectCourseWarn = selectCourseWarn;
        }

        /**
         * Returns the raw Object without casting; the caller decides its type.
         */
        public Object getIsSelectCourseOver() {
            return isSelectCourseOver;
        }

        public void setIsSelectCourseOver(Object isSelectCourseOver) {
            this.isSelectCourseOver = isSelectCourseOver;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public Object getTotalJifen() {
            return totalJifen;
        }

        public void setTotalJifen(Object totalJifen) {
            this.totalJifen = totalJifen;
        }

        public Object getUserCoursePushList() {
            return userCoursePushList;
        }

        public void setUserCoursePushList(Object userCoursePushList) {
            this.userCoursePushList = userCoursePushList;
        }

        /**
         * Returns the list reference held here, so edits to its contents, where the list allows
         * them, change this bean.
         */
        public List<?> getBigCourseList() {
            return bigCourseList;
        }

        public void setBigCourseList(List<?> bigCourseList) {
            this.bigCourseList = bigCourseList;
        }
    }
}
