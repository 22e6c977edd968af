/*
 * refresh() loads page 1 and loadMore() loads the page after mPage, and both go through
 * loadHomeGroup. That method queries notices of type "4" that are addressed to the logged-in user
 * and not deleted, sorts them newest first and slices out one page. Each Realm object is copied
 * field by field into plain NoticeInfo and MessageCommentInfo objects, so the returned list can be
 * used after the Realm is closed. mPage and getCount keep the last page loaded and its size, and
 * hasMore() reads them.
 */
package com.pelrorio.youtu.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.me.bean.MessageCommentInfo;
import com.pelrorio.youtu.me.bean.NoticeInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类是消息系统中“评论”消息的数据源，从本地Realm读取数据。
 * 包括分页处理。
 */
public class CommentDataSource implements
        IDataSource<List<NoticeInfo>>, IDataCacheLoader<List<NoticeInfo>> {
    // 当前页面数。因为在第一次加载数据时，需要初始化此变量，故初始值为0.
    private int mPage = 0;
    // 一页能加载的数量。
    private final int pageItemCount = 10;
    // 上次获取到的数量。
    private int getCount = 0;
    private Context mContext;
    private MyApplication myApplication;
    /**
     * Opened at the start of each load and closed once the page has been copied out.
     */
    private Realm realm;

    public CommentDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    /**
     * Returns null, so no cached list is supplied before refresh runs.
     */
    @Override
    public List<NoticeInfo> loadCache(boolean isEmpty) {
        return null;
    }

    @Override
    public List<NoticeInfo> refresh() throws Exception {
        return loadHomeGroup(1);
    }

    @Override
    public List<NoticeInfo> loadMore() throws Exception {
        return loadHomeGroup(mPage + 1);
    }

    /**
     * A full page of 10 means another page may exist, and a short or empty page ends paging. With
     * exactly 20 matches, page 2 returns 10 items, so one more loadMore runs and gets an empty
     * list.
     */
    @Override
    public boolean hasMore() {
        return getCount >= pageItemCount;
    }

    private List<NoticeInfo> loadHomeGroup(int page) throws Exception {
        Thread.sleep(500);

        realm = Realm.getDefaultInstance();
        // 收到的评论noticeType字段为4
        RealmResults<NoticeInfo> messagges = realm.where(NoticeInfo.class)
                .equalTo("noticeType", "4")
                .equalTo("receiveUserID", myApplication.getUserInfo().getUserID())
                .equalTo("isDelete", "0")
                .findAll().sort("unixTime", Sort.DESCENDING);

        // Both variables are only placeholders, because each branch below assigns list, so the
        // method does not return null.
        List<NoticeInfo> messageRealmList = null;
        List<NoticeInfo> list = null;

        // Page bounds with 25 matches: page 1 takes indexes 0–9 and page 2 takes 10–19. Page 3
        // fails the full-page test and takes 20–24 through the else branch, and hasMore() then
        // reports false.
        if (messagges.size() > 0) {
            // 剩余数量是否够一整页
            if (messagges.size() >= page * pageItemCount) {
                messageRealmList = messagges.subList((page - 1)
                        * pageItemCount, page * pageItemCount);
            } else {
                messageRealmList = messagges.subList((page - 1)
                        * pageItemCount, messagges.size());
            }
            // 将realm代理后的NoticeInfo复制为普通的NoticeInfo实体类.
            list = new ArrayList<>();

            for (int i = 0; i < messageRealmList.size(); i++) {

                // New objects are built for every row instead of handing out the Realm proxies,
                // because those proxies can only be read while their Realm is open.
                NoticeInfo newInfo = new NoticeInfo();
                MessageCommentInfo setInfo = new MessageCommentInfo();
                MessageCommentInfo beSetInfo = new MessageCommentInfo();

                // commentInfo is read without a null check, so each stored notice is expected to
                // carry one. beCommentInfo is null for a top-level comment.
                MessageCommentInfo commentInfo = messageRealmList.get(i).getCommentInfo();
                MessageCommentInfo beCommentInfo = messageRealmList.get(i).getBeCommentInfo();

                setInfo.setCommentID(commentInfo.getCommentID());
                setInfo.setMessageID(commentInfo.getMessageID());
                setInfo.setCommentModel(commentInfo.getCommentModel());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setContents(commentInfo.getContents());
                setInfo.setCommentType(commentInfo.getCommentType());
                setInfo.setUnixTime(commentInfo.getUnixTime());
                setInfo.setCreateTime(commentInfo.getCreateTime());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setSendUserImage(commentInfo.getSendUserImage());
                setInfo.setSendUserName(commentInfo.getSendUserName());
                setInfo.setReceiveUserImage(commentInfo.getReceiveUserImage());
                setInfo.setReceiveUserName(commentInfo.getReceiveUserName());
                setInfo.setTitle(commentInfo.getTitle());
                setInfo.setLeadContent(commentInfo.getLeadContent());
                setInfo.setListShowImage(commentInfo.getListShowImage());
                setInfo.setPushID(commentInfo.getPushID());

                newInfo.setCommentInfo(setInfo);

                // 如果是子评论则还需将主评论的内容加载出来
                if (beCommentInfo != null) {
                    beSetInfo.setCommentID(beCommentInfo.getCommentID());
                    beSetInfo.setMessageID(beCommentInfo.getMessageID());
                    beSetInfo.setCommentModel(beCommentInfo.getCommentModel());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setContents(beCommentInfo.getContents());
                    beSetInfo.setCommentType(beCommentInfo.getCommentType());
                    beSetInfo.setUnixTime(beCommentInfo.getUnixTime());
                    beSetInfo.setCreateTime(beCommentInfo.getCreateTime());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setSendUserImage(beCommentInfo.getSendUserImage());
                    beSetInfo.setSendUserName(beCommentInfo.getSendUserName());
                    beSetInfo.setReceiveUserImage(beCommentInfo.getReceiveUserImage());
                    beSetInfo.setReceiveUserName(beCommentInfo.getReceiveUserName());
                    beSetInfo.setTitle(beCommentInfo.getTitle());
                    beSetInfo.setLeadContent(beCommentInfo.getLeadContent());
                    beSetInfo.setListShowImage(beCommentInfo.getListShowImage());
                    beSetInfo.setPushID(beCommentInfo.getPushID());

                    newInfo.setBeCommentInfo(beSetInfo);
                }

                newInfo.setNoticeID(messageRealmList.get(i).getNoticeID());
                newInfo.setPushStatus(messageRealmList.get(i).getPushStatus());
                newInfo.setUnixTime(messageRealmList.get(i).getUnixTime());
                newInfo.setCreateTime(messageRealmList.get(i).getCreateTime());
                newInfo.setReceiveUserID(messageRealmList.get(i).getReceiveUserID());
                newInfo.setIsRead(messageRealmList.get(i).getIsRead());
                newInfo.setIsDelete(messageRealmList.get(i).getIsDelete());

                list.add(newInfo);
            }

            // The Realm is closed only after all copying, because reading proxy fields needs it
            // open.
            realm.close();
            // mPage advances only after a load succeeds, so when a load throws, the next loadMore
            // asks for the same page again.
            mPage = page;
            getCount = list.size();
        } else {
            realm.close();
            mPage = page;
            getCount = 0;
            list = new ArrayList<>();
        }
        return list;
    }

}
