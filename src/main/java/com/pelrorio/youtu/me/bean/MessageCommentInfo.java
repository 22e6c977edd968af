/*
 * Stores one comment or message-reply record as a Realm object. Every public getter and setter
 * goes through the matching realmGet$ or realmSet$ method instead of touching the field, and only
 * those accessor methods read or write the fields. Because of that indirection, a Realm proxy
 * subclass that overrides the accessors makes the same getters and setters work against the
 * database for a managed object, while an instance without that override simply uses its own
 * fields. All values, including the type code and the times, are Strings with no parsing or
 * checks.
 */
package com.pelrorio.youtu.me.bean;

import io.realm.MessageCommentInfoRealmProxyInterface;
import io.realm.RealmObject;

public class MessageCommentInfo extends RealmObject implements MessageCommentInfoRealmProxyInterface {
	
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
     * 留言id
     */
    private String messageID;
    public String getMessageID() {
		return realmGet$messageID();
	}
	public void setMessageID(String messageID) {
		realmSet$messageID(messageID);
	}
	
    /**
     * 留言内容
     */
    private String commentModel;
    public String getCommentModel() {
        return realmGet$commentModel();
    }
    public void setCommentModel(String commentModel) {
        realmSet$commentModel(commentModel);
    }

   /**
     *  发送用户id
     */
    private String sendUserID;
    public String getSendUserID() {
        return realmGet$sendUserID();
    }
    public void setSendUserID(String sendUserID) {
        realmSet$sendUserID(sendUserID);
    }
    
    /**
     * 接收用户id
     */
    private String reviceUserID;
    public String getReviceUserID() {
		return realmGet$reviceUserID();
	}
	public void setReviceUserID(String reviceUserID) {
		realmSet$reviceUserID(reviceUserID);
	}
	
	/**
     * 评论内容
     */
    private String contents;
    public String getContents() {
		return realmGet$contents();
	}
	public void setContents(String contents) {
		realmSet$contents(contents);
	}   
    
    // 类型（1：用户评论课程，2：用户回复留言，3：用后台回复留言）
    private String commentType;
    /**
     * Returns the type code as text, so checks must compare strings such as "2" with equals rather
     * than numbers; a null result means no type was set.
     */
    public String getCommentType() {
        return realmGet$commentType();
    }
    public void setCommentType(String commentType) {
        realmSet$commentType(commentType);
    }
    
    /**
     * Both times are free text, so any ordering by time needs parsing by the caller: compared as
     * strings, "1000" sorts before "999".
     */
    private String unixTime;

    public String getUnixTime() {
        return realmGet$unixTime();
    }

    public void setUnixTime(String unixTime) {
        realmSet$unixTime(unixTime);
    }

    private String createTime;

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }
    
    //用户名称
    private String sendUserName;
    //发送用户的头像
    private String sendUserImage;
    //评论用户的名称
    private String receiveUserName;
    //评论用户的头像
    private String receiveUserImage;
    //标题
    private String title;
    //导语
    private String leadContent;
    //列表显示图片
    private String listShowImage;

	/**
	 * Sender and receiver names and images sit on this record as their own Strings next to the
	 * IDs; nothing here looks them up from sendUserID or reviceUserID, so they hold only what was
	 * set.
	 */
	public String getSendUserName() {
		return realmGet$sendUserName();
	}

	public void setSendUserName(String sendUserName) {
		realmSet$sendUserName(sendUserName);
	}

	public String getSendUserImage() {
		return realmGet$sendUserImage();
	}

	public void setSendUserImage(String sendUserImage) {
		realmSet$sendUserImage(sendUserImage);
	}

	public String getReceiveUserName() {
		return realmGet$receiveUserName();
	}

	public void setReceiveUserName(String receiveUserName) {
		realmSet$receiveUserName(receiveUserName);
	}

	public String getReceiveUserImage() {
		return realmGet$receiveUserImage();
	}

	public void setReceiveUserImage(String receiveUserImage) {
		realmSet$receiveUserImage(receiveUserImage);
	}

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public String getLeadContent() {
		return realmGet$leadContent();
	}

	public void setLeadContent(String leadContent) {
		realmSet$leadContent(leadContent);
	}

	public String getListShowImage() {
		return realmGet$listShowImage();
	}

	public void setListShowImage(String listShowImage) {
		realmSet$listShowImage(listShowImage);
	}

	// Realm 代理访问方法

	@Override
	public String realmGet$commentID() {
		// Returns the raw field; a Realm proxy overriding this method is what lets getCommentID
		// read stored data instead, and the same holds for each realmGet$ below.
		return commentID;
	}

	@Override
	public String realmGet$commentModel() {
		return commentModel;
	}

	@Override
	public String realmGet$commentType() {
		return commentType;
	}

	@Override
	public String realmGet$contents() {
		return contents;
	}

	@Override
	public String realmGet$createTime() {
		return createTime;
	}

	@Override
	public String realmGet$leadContent() {
		return leadContent;
	}

	@Override
	public String realmGet$listShowImage() {
		return listShowImage;
	}

	@Override
	public String realmGet$messageID() {
		return messageID;
	}

	@Override
	public String realmGet$pushID() {
		return pushID;
	}

	@Override
	public String realmGet$receiveUserImage() {
		return receiveUserImage;
	}

	@Override
	public String realmGet$receiveUserName() {
		return receiveUserName;
	}

	@Override
	public String realmGet$reviceUserID() {
		return reviceUserID;
	}

	@Override
	public String realmGet$sendUserID() {
		return sendUserID;
	}

	@Override
	public String realmGet$sendUserImage() {
		return sendUserImage;
	}

	@Override
	public String realmGet$sendUserName() {
		return sendUserName;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public String realmGet$unixTime() {
		return unixTime;
	}

	/**
	 * Each realmSet$ assigns its field with no null check or validation, so null clears a value
	 * and any text is accepted, even for commentType.
	 */
	@Override
	public void realmSet$commentID(String commentID) {
		this.commentID = commentID;
	}

	@Override
	public void realmSet$commentModel(String commentModel) {
		this.commentModel = commentModel;
	}

	@Override
	public void realmSet$commentType(String commentType) {
		this.commentType = commentType;
	}

	@Override
	public void realmSet$contents(String contents) {
		this.contents = contents;
	}

	@Override
	public void realmSet$createTime(String createTime) {
		this.createTime = createTime;
	}

	@Override
	public void realmSet$leadContent(String leadContent) {
		this.leadContent = leadContent;
	}

	@Override
	public void realmSet$listShowImage(String listShowImage) {
		this.listShowImage = listShowImage;
	}

	@Override
	public void realmSet$messageID(String messageID) {
		this.messageID = messageID;
	}

	@Override
	public void realmSet$pushID(String pushID) {
		this.pushID = pushID;
	}

	@Override
	public void realmSet$receiveUserImage(String receiveUserImage) {
		this.receiveUserImage = receiveUserImage;
	}

	@Override
	public void realmSet$receiveUserName(String receiveUserName) {
		this.receiveUserName = receiveUserName;
	}

	@Override
	public void realmSet$reviceUserID(String reviceUserID) {
		this.reviceUserID = reviceUserID;
	}

	@Override
	public void realmSet$sendUserID(String sendUserID) {
		this.sendUserID = sendUserID;
	}

	@Override
	public void realmSet$sendUserImage(String sendUserImage) {
		this.sendUserImage = sendUserImage;
	}

	@Override
	public void realmSet$sendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	/**
	 * Writes unixTime only; createTime changes only through its own setter, so callers that keep
	 * both times must set both.
	 */
	@Override
	public void realmSet$unixTime(String unixTime) {
		this.unixTime = unixTime;
	}
	
}
