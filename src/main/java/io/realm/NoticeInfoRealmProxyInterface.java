/*
 * Declares realmGet$ and realmSet$ accessor pairs, following Realm's proxy naming, for the
 * nineteen stored fields of a notice record. Seventeen are Strings, including the flags isDelete,
 * isCourse and isRead, so how those flags are encoded is left to the code that reads and writes
 * them. The other two, commentInfo and beCommentInfo, hold whole MessageCommentInfo objects. The
 * commentID and beCommentID Strings are separate fields beside those objects.
 */
package io.realm;

import com.pelrorio.youtu.me.bean.MessageCommentInfo;

public interface NoticeInfoRealmProxyInterface {
    public String realmGet$noticeID();
    public void realmSet$noticeID(String value);
    public String realmGet$pushID();
    public void realmSet$pushID(String value);
    public String realmGet$isDelete();
    public void realmSet$isDelete(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$unixTime();
    public void realmSet$unixTime(String value);
    /**
     * One of only two pairs typed as MessageCommentInfo instead of String, so a notice links to a
     * full comment record rather than just its ID.
     */
    public MessageCommentInfo realmGet$commentInfo();
    public void realmSet$commentInfo(MessageCommentInfo value);
    public MessageCommentInfo realmGet$beCommentInfo();
    public void realmSet$beCommentInfo(MessageCommentInfo value);
    public String realmGet$pushStatus();
    public void realmSet$pushStatus(String value);
    public String realmGet$classID();
    public void realmSet$classID(String value);
    public String realmGet$noticeTitle();
    public void realmSet$noticeTitle(String value);
    public String realmGet$noticeContent();
    public void realmSet$noticeContent(String value);
    public String realmGet$isCourse();
    public void realmSet$isCourse(String value);
    public String realmGet$receiveUserID();
    public void realmSet$receiveUserID(String value);
    public String realmGet$noticeType();
    public void realmSet$noticeType(String value);
    public String realmGet$isRead();
    public void realmSet$isRead(String value);
    public String realmGet$sendUserID();
    public void realmSet$sendUserID(String value);
    public String realmGet$orderID();
    public void realmSet$orderID(String value);
    public String realmGet$commentID();
    public void realmSet$commentID(String value);
    public String realmGet$beCommentID();
    public void realmSet$beCommentID(String value);
}
