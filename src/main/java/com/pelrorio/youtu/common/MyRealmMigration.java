/*
 * Upgrades the stored Realm schema when a database written with an older schema version is opened.
 * Only a database at version 0 is changed: three String fields are added to the NoticeInfo table.
 */
package com.pelrorio.youtu.common;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * 类说明： 数据库升级类
 */
public class MyRealmMigration implements RealmMigration {


    public MyRealmMigration() {
    }

    @Override
    public void migrate(final DynamicRealm realm, long oldVerson, long newVersion) {
        Log.e("Migration", "REALM_old_Verson:" + oldVerson);
        // 增加 NoticeInfo 表 的字段 消息是否属于课程  isCourse:
        //                        课程对应的推送ID  PushID;
        //                        课程对应ID  classID;
        RealmSchema schema = realm.getSchema();
        if (oldVerson == 0) {

            // The name passed to get must match the NoticeInfo model class; otherwise get returns
            // null and the chained addField calls fail.
            schema.get("NoticeInfo")

                    .addField("isCourse", String.class)

                    .addField("pushID", String.class)

                    .addField("classID", String.class);
            oldVerson++;
        }
    }
}
