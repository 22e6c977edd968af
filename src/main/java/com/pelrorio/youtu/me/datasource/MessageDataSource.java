/*
 * Supplies notices for a paged list from the local Realm database rather than from the network,
 * through the synchronous IDataSource interface. Each load queries notices of type "1" for the
 * current user, newest first by unixTime, then takes the ten-item slice for the requested page.
 * Each row is copied into a new NoticeInfo so the list can still be used after the Realm is
 * closed. mPage and getCount record the last page, and hasMore is true while that page was full.
 * loadCache always returns null, so nothing is shown from a cache.
 */
package com.pelrorio.youtu.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.pelrorio.youtu.MyApplication;
import com.pelrorio.youtu.me.bean.NoticeInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 *
 */
public class MessageDataSource implements IDataSource<List<NoticeInfo>>, IDataCacheLoader<List<NoticeInfo>> {
    private Context mContext;

    /**
     * Last page loaded, 1-based; loadMore asks for the page after it.
     */
    private int mPage = 0;

    /**
     * Opened at the start of each load and closed before it returns.
     */
    private Realm realm;

    private MyApplication myApplication;

    private final int pageItemCount = 10;
    /**
     * Items returned by the last load; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;

    public MessageDataSource(Context context) {
        mContext = context;
        myApplication = ((MyApplication)mContext.getApplicationContext());
    }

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
        return loadHomeGroup(mPage+1);
    }

    @Override
    public boolean hasMore() {
        return getCount>=pageItemCount;
    }

    private List<NoticeInfo> loadHomeGroup(int page) throws Exception {
        Thread.sleep(500);
        // Realm instances belong to the calling thread, so a new one is opened for each load on
        // the helper's thread.
        realm = Realm.getDefaultInstance();
        RealmResults<NoticeInfo> messagges = realm.where(NoticeInfo.class).equalTo("noticeType","1").equalTo("receiveUserID", myApplication.getUserInfo().getUserID()).findAll().sort("unixTime", Sort.DESCENDING);
        List<NoticeInfo> data;
        if(messagges.size()>0) {
            List<NoticeInfo> noticeInfoList;
            // Slice bounds for 25 matches: page 2 takes subList(10, 20), and page 3 falls to the
            // else branch with subList(20, 25).
            if (messagges.size() >= page * pageItemCount) {
                noticeInfoList = messagges.subList((page - 1) * pageItemCount, page * pageItemCount);
            } else {
                noticeInfoList = messagges.subList((page - 1) * pageItemCount, messagges.size());
            }
            data = new ArrayList<>();
            // The copies are unmanaged, so their fields can still be read after realm.close()
            // below.
            for(int i=0;i<noticeInfoList.size();i++){
                NoticeInfo noticeInfo = new NoticeInfo();
                noticeInfo.setNoticeTitle(noticeInfoList.get(i).getNoticeTitle());
                noticeInfo.setNoticeContent(noticeInfoList.get(i).getNoticeContent());
                noticeInfo.setNoticeID(noticeInfoList.get(i).getNoticeID());
                noticeInfo.setPushStatus(noticeInfoList.get(i).getPushStatus());
                noticeInfo.setUnixTime(noticeInfoList.get(i).getUnixTime());
                noticeInfo.setCreateTime(noticeInfoList.get(i).getCreateTime());
                noticeInfo.setReceiveUserID(noticeInfoList.get(i).getReceiveUserID());
                noticeInfo.setIsCourse(noticeInfoList.get(i).getIsCourse());
                noticeInfo.setPushID(noticeInfoList.get(i).getPushID());
                // A notice with no read flag is shown as unread.
                if(noticeInfoList.get(i).getIsRead()==null){
                    noticeInfo.setIsRead("0");
                }else{
                    noticeInfo.setIsRead(noticeInfoList.get(i).getIsRead());
                }
                data.add(noticeInfo);
            }
            realm.close();
            mPage = page;
            getCount = data.size();
        }else{
            realm.close();
            mPage = page;
            getCount = 0;
            data = new ArrayList<>();
        }
        return data;
    }
}
