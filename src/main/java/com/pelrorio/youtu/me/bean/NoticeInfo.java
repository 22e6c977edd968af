/*
 * Stores one notice as a Realm object keyed by noticeID: String fields for its text, parties,
 * related IDs and status flags, plus two links to MessageCommentInfo records, one for the comment
 * and one for the original comment. As in MessageCommentInfo, each public getter and setter passes
 * through a realmGet$ or realmSet$ method, and only those methods touch the fields, so a Realm
 * proxy that overrides them decides whether values come from the fields or from the database.
 * Flags and times are text and are checked or parsed nowhere here.
 */
package com.pelrorio.youtu.me.bean;

import io.realm.NoticeInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NoticeInfo extends RealmObject implements NoticeInfoRealmProxyInterface {

    /**
     * 是：0,否：1
     */
    private String isCourse;

    /**
     * Test the yes case with "0".equals(getIsCourse()), which also gives false when the flag is
     * unset (null) instead of throwing.
     */
    public String getIsCourse() {
        return realmGet$isCourse();
    }

    public void setIsCourse(String isCourse) {
        realmSet$isCourse(isCourse);
    }

    /**
     * 通知课程所属班级id
     */
    private String classID;

    public String getClassID() {
        return realmGet$classID();
    }

    public void setClassID(String classID) {
        realmSet$classID(classID);
    }

    /**
     * 推送id
     */
    private String pushID;

    public String getPushID() {
        return realmGet$pushID();
    }

    public void setPushID(String pushID) {
        realmSet$pushID(pushID);
    }

    /**
     * 删除状态
     */
    private String isDelete;

    public String getIsDelete() {
        return realmGet$isDelete();
    }

    public void setIsDelete(String isDelete) {
        realmSet$isDelete(isDelete);
    }

    /**
     * 原评论
     */
    private MessageCommentInfo beCommentInfo;

    /**
     * Returns the linked original comment object, null when no link was set; beCommentID is a
     * separate String and is neither filled from nor checked against this object's commentID.
     */
    public MessageCommentInfo getBeCommentInfo() {
        return realmGet$beCommentInfo();
    }

    public void setBeCommentInfo(MessageCommentInfo beCommentInfo) {
        realmSet$beCommentInfo(beCommentInfo);
    }

    /**
     * 原评论ID
     */
    private String beCommentID;

    public String getBeCommentID() {
        return realmGet$beCommentID();
    }

    /**
     * Only stores the ID text; it neither loads nor links a MessageCommentInfo, so
     * setBeCommentInfo must be called separately when the object itself is needed.
     */
    public void setBeCommentID(String beCommentID) {
        realmSet$beCommentID(beCommentID);
    }

    /**
     * 是否已读
     */
    private String isRead;

    /**
     * Read flag returned as stored text; an unset flag reads as null.
     */
    public String getIsRead() {
        return realmGet$isRead();
    }

    public void setIsRead(String isRead) {
        realmSet$isRead(isRead);
    }

    /**
     * Marks noticeID as the Realm primary key, so no two stored notices can share it; a plain
     * insert with an ID already stored is rejected while an insert-or-update write replaces that
     * notice, and the key is meant to be set before the notice is first saved.
     */
    @PrimaryKey
    private String noticeID;

    public String getNoticeID() {
        return realmGet$noticeID();
    }

    public void setNoticeID(String noticeID) {
        realmSet$noticeID(noticeID);
    }

    /**
     * 消息类型
     */
    private String noticeType;

    public String getNoticeType() {
        return realmGet$noticeType();
    }

    public void setNoticeType(String noticeType) {
        realmSet$noticeType(noticeType);
    }

    /**
     * 消息标题
     */
    private String noticeTitle;

    public String getNoticeTitle() {
        return realmGet$noticeTitle();
    }

    public void setNoticeTitle(String noticeTitle) {
        realmSet$noticeTitle(noticeTitle);
    }

    /**
     * 消息内容：论坛的消息，课程导语信息，订单的信息，用户头像+用户名+评论的内容
     */
    private String noticeContent;

    /**
     * One String carries every content kind named on the field, including user image, name and
     * comment text together; nothing here splits them into parts.
     */
    public String getNoticeContent() {
        return realmGet$noticeContent();
    }

    public void setNoticeContent(String noticeContent) {
        realmSet$noticeContent(noticeContent);
    }

    /**
     * 消息发送用户
     */
    private String sendUserID;

    public String getSendUserID() {
        return realmGet$sendUserID();
    }

    public void setSendUserID(String sendUserID) {
        realmSet$sendUserID(sendUserID);
    }

    /**
     * 消息接收用户
     */
    private String receiveUserID;

    public String getReceiveUserID() {
        return realmGet$receiveUserID();
    }

    public void setReceiveUserID(String receiveUserID) {
        realmSet$receiveUserID(receiveUserID);
    }

    /**
     * 订单id
     */
    private String orderID;

    public String getOrderID() {
        return realmGet$orderID();
    }

    public void setOrderID(String orderID) {
        realmSet$orderID(orderID);
    }

    /**
     * 推送状态
     */
    private String pushStatus;

    public String getPushStatus() {
        return realmGet$pushStatus();
    }

    public void setPushStatus(String pushStatus) {
        realmSet$pushStatus(pushStatus);
    }

    /**
     * 评论id
     */
    private String commentID;

    public String getCommentID() {
        return realmGet$commentID();
    }

    public void setCommentID(String commentID) {
        realmSet$commentID(commentID);
    }

    /**
     * 留言时间
     */
    private String unixTime;

    /**
     * unixTime and createTime are independent fields and neither is derived from the other; a
     * caller sorting notices must pick one and parse it, since as text "999" sorts after "1000".
     */
    public String getUnixTime() {
        return realmGet$unixTime();
    }

    public void setUnixTime(String unixTime) {
        realmSet$unixTime(unixTime);
    }

    /**
     * 创建时间
     */

    private String createTime;

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * Second link to MessageCommentInfo, held apart from beCommentInfo; commentID is kept as its
     * own String and is not synced to this object.
     */
    private MessageCommentInfo commentInfo;

    public MessageCommentInfo getCommentInfo() {
        return realmGet$commentInfo();
    }

    public void setCommentInfo(MessageCommentInfo commentInfo) {
        realmSet$commentInfo(commentInfo);
    }

    // Realm 代理访问方法

    @Override
    public String realmGet$beCommentID() {
        return beCommentID;
    }

    /**
     * Returns the object held in the field, so where the accessors are not overridden it is the
     * very MessageCommentInfo passed to the setter, not a copy, and later changes to it show
     * through.
     */
    @Override
    public MessageCommentInfo realmGet$beCommentInfo() {
        return beCommentInfo;
    }

    @Override
    public String realmGet$classID() {
        return classID;
    }

    @Override
    public String realmGet$commentID() {
        return commentID;
    }

    @Override
    public MessageCommentInfo realmGet$commentInfo() {
        return commentInfo;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$isCourse() {
        return isCourse;
    }

    @Override
    public String realmGet$isDelete() {
        return isDelete;
    }

    @Override
    public String realmGet$isRead() {
        return isRead;
    }

    @Override
    public String realmGet$noticeContent() {
        return noticeContent;
    }

    @Override
    public String realmGet$noticeID() {
        return noticeID;
    }

    @Override
    public String realmGet$noticeTitle() {
        return noticeTitle;
    }

    @Override
    public String realmGet$noticeType() {
        return noticeType;
    }

    @Override
    public String realmGet$orderID() {
        return orderID;
    }

    @Override
    public String realmGet$pushID() {
        return pushID;
    }

    @Override
    public String realmGet$pushStatus() {
        return pushStatus;
    }

    @Override
    public String realmGet$receiveUserID() {
        return receiveUserID;
    }

    @Override
    public String realmGet$sendUserID() {
        return sendUserID;
    }

    @Override
    public String realmGet$unixTime() {
        return unixTime;
    }

    @Override
    public void realmSet$beCommentID(String beCommentID) {
        this.beCommentID = beCommentID;
    }

    @Override
    public void realmSet$beCommentInfo(MessageCommentInfo beCommentInfo) {
        this.beCommentInfo = beCommentInfo;
    }

    @Override
    public void realmSet$classID(String classID) {
        this.classID = classID;
    }

    @Override
    public void realmSet$commentID(String commentID) {
        this.commentID = commentID;
    }

    @Override
    public void realmSet$commentInfo(MessageCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$isCourse(String isCourse) {
        this.isCourse = isCourse;
    }

    @Override
    public void realmSet$isDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public void realmSet$isRead(String isRead) {
        this.isRead = isRead;
    }

    @Override
    public void realmSet$noticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    /**
     * Assigns the key with no check; uniqueness is enforced only by Realm when the notice is
     * saved, not here.
     */
    @Override
    public void realmSet$noticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    @Override
    public void realmSet$noticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    @Override
    public void realmSet$noticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    @Override
    public void realmSet$orderID(String orderID) {
        this.orderID = orderID;
    }

    @Override
    public void realmSet$pushID(String pushID) {
        this.pushID = pushID;
    }

    @Override
    public void realmSet$pushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    @Override
    public void realmSet$receiveUserID(String receiveUserID) {
        this.receiveUserID = receiveUserID;
    }

    @Override
    public void realmSet$sendUserID(String sendUserID) {
        this.sendUserID = sendUserID;
    }

    /**
     * Accepts null and any text, like every realmSet$ here, so passing null clears unixTime
     * without touching createTime.
     */
    @Override
    public void realmSet$unixTime(String unixTime) {
        this.unixTime = unixTime;
    }

}
