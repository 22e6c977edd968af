/*
 * Declares a getter and setter pair, named with Realm's realmGet$ and realmSet$ proxy prefixes,
 * for each of the seventeen stored fields of a message comment record. Every field is a String.
 * The fields cover the comment itself, its push and message IDs, sender and receiver details, and
 * the lead content, title and list image shown with it. Any class that stores these records must
 * supply every pair, and callers must use each accessor name exactly as declared.
 */
package io.realm;

public interface MessageCommentInfoRealmProxyInterface {
    public String realmGet$commentModel();
    public void realmSet$commentModel(String value);
    public String realmGet$commentID();
    public void realmSet$commentID(String value);
    public String realmGet$pushID();
    public void realmSet$pushID(String value);
    public String realmGet$contents();
    public void realmSet$contents(String value);
    public String realmGet$commentType();
    public void realmSet$commentType(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    /**
     * Both time fields, createTime and unixTime, are Strings, so any numeric comparison by time
     * has to parse them first.
     */
    public String realmGet$unixTime();
    public void realmSet$unixTime(String value);
    public String realmGet$messageID();
    public void realmSet$messageID(String value);
    public String realmGet$sendUserID();
    public void realmSet$sendUserID(String value);
    public String realmGet$sendUserName();
    public void realmSet$sendUserName(String value);
    public String realmGet$sendUserImage();
    public void realmSet$sendUserImage(String value);
    public String realmGet$reviceUserID();
    public void realmSet$reviceUserID(String value);
    public String realmGet$receiveUserName();
    public void realmSet$receiveUserName(String value);
    public String realmGet$receiveUserImage();
    public void realmSet$receiveUserImage(String value);
    public String realmGet$leadContent();
    public void realmSet$leadContent(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$listShowImage();
    public void realmSet$listShowImage(String value);
}
