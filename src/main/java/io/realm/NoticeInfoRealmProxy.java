/*
 * Maps the NoticeInfo model onto a Realm table named "class_NoticeInfo", with nineteen columns:
 * seventeen nullable strings and two links to MessageCommentInfo rows. A proxy instance overrides
 * the model's accessors so that every read and write goes straight to the current row, which is
 * reached through its ProxyState; the row and the Realm must be set on that state before any
 * accessor runs. The static methods form the schema and import side. initTable creates the table,
 * and validateTable checks an existing file and builds the column index holder. The JSON, copy and
 * update methods create or find rows by the noticeID primary key and fill them field by field,
 * recursing into MessageCommentInfoRealmProxy for the two links.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the plain model class, so a managed row can be handed out wherever a NoticeInfo is
 * expected. It overrides every realmGet$/realmSet$ method so that no value is kept in the
 * inherited fields. Implementing RealmObjectProxy exposes the ProxyState, which the static helpers
 * below use to read and set the backing Realm and row.
 */
public class NoticeInfoRealmProxy extends com.pelrorio.youtu.me.bean.NoticeInfo
    implements RealmObjectProxy, NoticeInfoRealmProxyInterface {

    /**
     * Holds, for one opened file, the column position of each NoticeInfo field, resolved once by
     * name. The accessors then index the row directly and never search for a column on each call.
     */
    static final class NoticeInfoColumnInfo extends ColumnInfo {
        /**
         * Each field holds a column position in the table, not a value. A wrong index here makes
         * the matching accessor read or write a different column with no error.
         */
        public final long noticeIDIndex;
        public final long noticeTypeIndex;
        public final long noticeTitleIndex;
        public final long noticeContentIndex;
        public final long sendUserIDIndex;
        public final long receiveUserIDIndex;
        public final long orderIDIndex;
        public final long pushStatusIndex;
        public final long commentIDIndex;
        public final long beCommentIDIndex;
        public final long unixTimeIndex;
        public final long createTimeIndex;
        public final long commentInfoIndex;
        public final long beCommentInfoIndex;
        public final long isCourseIndex;
        public final long pushIDIndex;
        public final long classIDIndex;
        public final long isReadIndex;
        public final long isDeleteIndex;

        /**
         * Resolves all nineteen columns by name against the given table and records each
         * name-to-index pair. The path is passed to each lookup so that any failure can name the
         * file it concerns.
         */
        NoticeInfoColumnInfo(String path, Table table) {
            // The initial capacity of 19 equals the number of columns put below. The map is filled
            // in the same order as the column fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            // Each lookup uses the class name "NoticeInfo" and the field name, and both the index
            // field and the map entry receive the same value. A new field needs both lines, or the
            // map and the fields will disagree.
            this.noticeIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeID");
            indicesMap.put("noticeID", this.noticeIDIndex);
            this.noticeTypeIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeType");
            indicesMap.put("noticeType", this.noticeTypeIndex);
            this.noticeTitleIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeTitle");
            indicesMap.put("noticeTitle", this.noticeTitleIndex);
            this.noticeContentIndex = getValidColumnIndex(path, table, "NoticeInfo", "noticeContent");
            indicesMap.put("noticeContent", this.noticeContentIndex);
            this.sendUserIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "sendUserID");
            indicesMap.put("sendUserID", this.sendUserIDIndex);
            this.receiveUserIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "receiveUserID");
            indicesMap.put("receiveUserID", this.receiveUserIDIndex);
            this.orderIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "orderID");
            indicesMap.put("orderID", this.orderIDIndex);
            this.pushStatusIndex = getValidColumnIndex(path, table, "NoticeInfo", "pushStatus");
            indicesMap.put("pushStatus", this.pushStatusIndex);
            this.commentIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "commentID");
            indicesMap.put("commentID", this.commentIDIndex);
            this.beCommentIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "beCommentID");
            indicesMap.put("beCommentID", this.beCommentIDIndex);
            this.unixTimeIndex = getValidColumnIndex(path, table, "NoticeInfo", "unixTime");
            indicesMap.put("unixTime", this.unixTimeIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "NoticeInfo", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.commentInfoIndex = getValidColumnIndex(path, table, "NoticeInfo", "commentInfo");
            indicesMap.put("commentInfo", this.commentInfoIndex);
            this.beCommentInfoIndex = getValidColumnIndex(path, table, "NoticeInfo", "beCommentInfo");
            indicesMap.put("beCommentInfo", this.beCommentInfoIndex);
            this.isCourseIndex = getValidColumnIndex(path, table, "NoticeInfo", "isCourse");
            indicesMap.put("isCourse", this.isCourseIndex);
            this.pushIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "pushID");
            indicesMap.put("pushID", this.pushIDIndex);
            this.classIDIndex = getValidColumnIndex(path, table, "NoticeInfo", "classID");
            indicesMap.put("classID", this.classIDIndex);
            this.isReadIndex = getValidColumnIndex(path, table, "NoticeInfo", "isRead");
            indicesMap.put("isRead", this.isReadIndex);
            this.isDeleteIndex = getValidColumnIndex(path, table, "NoticeInfo", "isDelete");
            indicesMap.put("isDelete", this.isDeleteIndex);

            // Hands the finished name-to-index map to the ColumnInfo base class, so that code
            // outside this class can look columns up by field name as well as through the typed
            // fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by every accessor on this instance; the constructor casts it from the general
     * ColumnInfo type and it never changes afterwards.
     */
    private final NoticeInfoColumnInfo columnInfo;
    /**
     * Carries the Realm and row this proxy reads from. Both are set after construction, through
     * setRealm$realm and setRow$realm, as the lookup paths in createOrUpdateUsingJsonObject and
     * copyOrUpdate do.
     */
    private final ProxyState proxyState;

    /**
     * The model's field names in the same order as the column fields and the columns added in
     * initTable. getFieldNames returns this list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("noticeID");
        fieldNames.add("noticeType");
        fieldNames.add("noticeTitle");
        fieldNames.add("noticeContent");
        fieldNames.add("sendUserID");
        fieldNames.add("receiveUserID");
        fieldNames.add("orderID");
        fieldNames.add("pushStatus");
        fieldNames.add("commentID");
        fieldNames.add("beCommentID");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("commentInfo");
        fieldNames.add("beCommentInfo");
        fieldNames.add("isCourse");
        fieldNames.add("pushID");
        fieldNames.add("classID");
        fieldNames.add("isRead");
        fieldNames.add("isDelete");
        // Wrapped as unmodifiable so that callers of getFieldNames cannot add or remove names in
        // the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an empty proxy bound to no row. Before any accessor is called, the caller must set
     * the Realm and the row on the proxy state, because every accessor dereferences both.
     */
    NoticeInfoRealmProxy(ColumnInfo columnInfo) {
        // The cast requires a NoticeInfoColumnInfo; passing column info for another class throws
        // ClassCastException here rather than giving wrong indices later.
        this.columnInfo = (NoticeInfoColumnInfo) columnInfo;
        // Ties the state to the NoticeInfo model class and to this instance. Realm and row stay
        // unset until the caller assigns them.
        this.proxyState = new ProxyState(com.pelrorio.youtu.me.bean.NoticeInfo.class, this);
    }

    /**
     * Reads the primary key column of the backing row. Like every getter here, it checks the
     * owning Realm first and then reads straight from the row, so the value reflects the row's
     * current data and is never cached.
     */
    @SuppressWarnings("cast")
    public String realmGet$noticeID() {
        // Runs before the row is touched on every accessor, so use after the Realm is closed, or
        // from the wrong thread, is caught by Realm's own check and does not reach the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null stored in this nullable column comes back as a Java null. The cast only fixes the
        // declared type of the returned value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeIDIndex);
    }

    /**
     * Writes the primary key column of the backing row in place. Each string setter follows the
     * same form: validity check, then a null branch, then a string write.
     */
    public void realmSet$noticeID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value is written with setNull, because the string write path is used only for
        // non-null text. All these columns were created nullable, so null is a stored value, not
        // an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeIDIndex);
            return;
        }
        // Stores the text unchanged; an empty string stays empty and is different from null.
        proxyState.getRow$realm().setString(columnInfo.noticeIDIndex, (String) value);
    }

    /**
     * Same shape as the noticeID pair, with only the column index changing. When adding a field,
     * copy one pair and change the index in all three places: the getter, the null branch and the
     * string write.
     */
    @SuppressWarnings("cast")
    public String realmGet$noticeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeTypeIndex);
    }

    public void realmSet$noticeType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeTypeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noticeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeTitleIndex);
    }

    public void realmSet$noticeTitle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeTitleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noticeContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noticeContentIndex);
    }

    public void realmSet$noticeContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noticeContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noticeContentIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sendUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserIDIndex);
    }

    public void realmSet$sendUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendUserIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$receiveUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserIDIndex);
    }

    public void realmSet$receiveUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiveUserIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$orderID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderIDIndex);
    }

    public void realmSet$orderID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$pushStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushStatusIndex);
    }

    public void realmSet$pushStatus(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushStatusIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$commentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIDIndex);
    }

    public void realmSet$commentID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$beCommentID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beCommentIDIndex);
    }

    public void realmSet$beCommentID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beCommentIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.beCommentIDIndex, (String) value);
    }

    /**
     * Time values are held as text in a string column. This accessor does no numeric conversion,
     * so any text, including null, is stored and returned as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    public void realmSet$unixTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, (String) value);
    }

    /**
     * Like unixTime, this is a plain nullable string column, and no parsing or formatting is done
     * at this layer.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    public void realmSet$createTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, (String) value);
    }

    /**
     * Follows the commentInfo link from the current row and wraps the target row as a managed
     * MessageCommentInfo in the same Realm, or returns null when the link is empty.
     */
    @SuppressWarnings("cast")
    public com.pelrorio.youtu.me.bean.MessageCommentInfo realmGet$commentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first so that an empty link returns null instead of asking the Realm for a row
        // that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentInfoIndex)) {
            return null;
        }
        // getLink gives the target row index in the MessageCommentInfo table. Realm.get turns that
        // index into a managed object, so each call returns a new wrapper for the same row.
        return (com.pelrorio.youtu.me.bean.MessageCommentInfo) proxyState.getRealm$realm().get(com.pelrorio.youtu.me.bean.MessageCommentInfo.class, proxyState.getRow$realm().getLink(columnInfo.commentInfoIndex));
    }

    /**
     * Points the commentInfo link at an existing managed MessageCommentInfo row, or clears it when
     * given null. The setter never copies or creates the target; callers such as copy and update
     * first turn unmanaged objects into managed ones.
     */
    public void realmSet$commentInfo(com.pelrorio.youtu.me.bean.MessageCommentInfo value) {
        proxyState.getRealm$realm().checkIfValid();
        // Clearing the link only empties this column; the MessageCommentInfo row it pointed to
        // stays in its table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentInfoIndex);
            return;
        }

        // The link stores only a row index, so the value must be a valid managed object; this
        // check rejects the others with IllegalArgumentException before any cast or index read.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by identity. A row index from another instance could name a
        // different row in this file, so such values are rejected and not linked.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        // Stores the target's row index in the link column. Reading it back through the getter
        // resolves that index in the MessageCommentInfo table.
        proxyState.getRow$realm().setLink(columnInfo.commentInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same behaviour as the commentInfo getter, but reading the second link column. Both links
     * target the same MessageCommentInfo table and may point at the same row.
     */
    @SuppressWarnings("cast")
    public com.pelrorio.youtu.me.bean.MessageCommentInfo realmGet$beCommentInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beCommentInfoIndex)) {
            return null;
        }
        return (com.pelrorio.youtu.me.bean.MessageCommentInfo) proxyState.getRealm$realm().get(com.pelrorio.youtu.me.bean.MessageCommentInfo.class, proxyState.getRow$realm().getLink(columnInfo.beCommentInfoIndex));
    }

    /**
     * Same validation as the commentInfo setter: null clears the link, and a value must be a valid
     * managed object of this same Realm instance before its row index is stored.
     */
    public void realmSet$beCommentInfo(com.pelrorio.youtu.me.bean.MessageCommentInfo value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beCommentInfoIndex);
            return;
        }

        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        proxyState.getRow$realm().setLink(columnInfo.beCommentInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Despite the flag-like name, the column is a nullable string, so any text, such as "1" or
     * "true", is stored as given and nothing converts it to a boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$isCourse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isCourseIndex);
    }

    public void realmSet$isCourse(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCourseIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isCourseIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$pushID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushIDIndex);
    }

    public void realmSet$pushID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushIDIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$classID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classIDIndex);
    }

    public void realmSet$classID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classIDIndex, (String) value);
    }

    /**
     * Stored as nullable text like isCourse; comparisons on it must be string comparisons.
     */
    @SuppressWarnings("cast")
    public String realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isReadIndex);
    }

    public void realmSet$isRead(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReadIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isReadIndex, (String) value);
    }

    /**
     * A string column like the other flags; writing a value here only changes the column and does
     * not remove the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isDeleteIndex);
    }

    public void realmSet$isDelete(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeleteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isDeleteIndex, (String) value);
    }

    /**
     * Creates the NoticeInfo table inside the given transaction if it is absent, and returns the
     * table either way. Columns are added in the FIELD_NAMES order, giving exactly the nineteen
     * columns that validateTable later counts.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Only a missing table is built; an existing table is returned at the end without checks,
        // and comparing it to the model is left to validateTable.
        if (!transaction.hasTable("class_NoticeInfo")) {
            Table table = transaction.getTable("class_NoticeInfo");
            table.addColumn(RealmFieldType.STRING, "noticeID", true);
            table.addColumn(RealmFieldType.STRING, "noticeType", true);
            table.addColumn(RealmFieldType.STRING, "noticeTitle", true);
            table.addColumn(RealmFieldType.STRING, "noticeContent", true);
            table.addColumn(RealmFieldType.STRING, "sendUserID", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserID", true);
            table.addColumn(RealmFieldType.STRING, "orderID", true);
            table.addColumn(RealmFieldType.STRING, "pushStatus", true);
            table.addColumn(RealmFieldType.STRING, "commentID", true);
            table.addColumn(RealmFieldType.STRING, "beCommentID", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            // A link column needs its target table to exist when the column is added, so
            // MessageCommentInfo is set up first when it is absent.
            if (!transaction.hasTable("class_MessageCommentInfo")) {
                MessageCommentInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "commentInfo", transaction.getTable("class_MessageCommentInfo"));
            // By this point the first link step has already made the MessageCommentInfo table, so
            // this second test finds it present and the table is fetched as is.
            if (!transaction.hasTable("class_MessageCommentInfo")) {
                MessageCommentInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "beCommentInfo", transaction.getTable("class_MessageCommentInfo"));
            table.addColumn(RealmFieldType.STRING, "isCourse", true);
            table.addColumn(RealmFieldType.STRING, "pushID", true);
            table.addColumn(RealmFieldType.STRING, "classID", true);
            table.addColumn(RealmFieldType.STRING, "isRead", true);
            table.addColumn(RealmFieldType.STRING, "isDelete", true);
            // The search index is added before noticeID is made the primary key. The lookups by
            // noticeID in the import and copy methods then use the primary key column.
            table.addSearchIndex(table.getColumnIndex("noticeID"));
            table.setPrimaryKey("noticeID");
            return table;
        }
        // An existing table is returned unchanged, even if its columns differ from the model.
        return transaction.getTable("class_NoticeInfo");
    }

    /**
     * Checks that the stored table matches this model, throwing RealmMigrationNeededException with
     * the file path at the first mismatch. On success it returns the column indices the proxies
     * use. The order of checks fixes which error a user sees when several things differ.
     */
    public static NoticeInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NoticeInfo")) {
            // Reports a missing table instead of creating one; creation belongs to initTable, so
            // validation never changes the file.
            throw new RealmMigrationNeededException(transaction.getPath(), "The NoticeInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_NoticeInfo");
        // Requires exactly 19 columns; an extra or dropped column fails here before any per-field
        // check. For example, a table with 18 columns reports "expected 19 but was 18".
        if (table.getColumnCount() != 19) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 19 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 18. After the count check passed, this
        // covers every column, so later checks can test presence and type by name.
        for (long i = 0; i < 19; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index holder is built before the per-field checks, because the nullability and link
        // target checks below need its column positions.
        final NoticeInfoColumnInfo columnInfo = new NoticeInfoColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: present, then of the right type, then nullable
        // or linked as the model expects. The first failure ends validation.
        if (!columnTypes.containsKey("noticeID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeID' in existing Realm file.");
        }
        // The primary key column must allow null, as initTable creates it nullable; a non-nullable
        // noticeID column fails validation.
        if (!table.isColumnNullable(columnInfo.noticeIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "@PrimaryKey field 'noticeID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The stored primary key must be exactly the noticeID column; a table keyed on another
        // column, or on none, is rejected.
        if (table.getPrimaryKey() != table.getColumnIndex("noticeID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'noticeID' in existing Realm file. Add @PrimaryKey.");
        }
        // The noticeID column must also carry a search index, matching what initTable adds before
        // it sets the primary key.
        if (!table.hasSearchIndex(table.getColumnIndex("noticeID"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'noticeID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("noticeType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeType' in existing Realm file.");
        }
        // Every string column must be nullable. A column stored as required fails here, because
        // the accessors may write null to any of them.
        if (!table.isColumnNullable(columnInfo.noticeTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeType' is required. Either set @Required to field 'noticeType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noticeTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeTitle' is required. Either set @Required to field 'noticeTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("noticeContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noticeContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noticeContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noticeContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noticeContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noticeContent' is required. Either set @Required to field 'noticeContent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserID' is required. Either set @Required to field 'sendUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserID' is required. Either set @Required to field 'receiveUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("orderID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'orderID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("orderID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'orderID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.orderIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'orderID' is required. Either set @Required to field 'orderID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pushStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushStatus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushStatus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushStatus' is required. Either set @Required to field 'pushStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentID' is required. Either set @Required to field 'commentID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("beCommentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'beCommentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beCommentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'beCommentID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.beCommentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'beCommentID' is required. Either set @Required to field 'beCommentID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unixTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unixTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unixTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'unixTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.unixTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unixTime' is required. Either set @Required to field 'unixTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A link field must be stored as an OBJECT column; a string or other type at that name is
        // rejected before its target is checked.
        if (columnTypes.get("commentInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MessageCommentInfo' for field 'commentInfo'");
        }
        // The target class table must exist; otherwise the link could not resolve, so validation
        // stops with the field name in the message.
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MessageCommentInfo' for field 'commentInfo'");
        }
        Table table_19 = transaction.getTable("class_MessageCommentInfo");
        // Compares the schema of the table this column links to with the MessageCommentInfo table
        // in the same file; a link to any other table shape fails.
        if (!table.getLinkTarget(columnInfo.commentInfoIndex).hasSameSchema(table_19)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'commentInfo': '" + table.getLinkTarget(columnInfo.commentInfoIndex).getName() + "' expected - was '" + table_19.getName() + "'");
        }
        if (!columnTypes.containsKey("beCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'beCommentInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("beCommentInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MessageCommentInfo' for field 'beCommentInfo'");
        }
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MessageCommentInfo' for field 'beCommentInfo'");
        }
        Table table_20 = transaction.getTable("class_MessageCommentInfo");
        // Same target check as for commentInfo, applied to the second link column against the same
        // MessageCommentInfo table.
        if (!table.getLinkTarget(columnInfo.beCommentInfoIndex).hasSameSchema(table_20)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'beCommentInfo': '" + table.getLinkTarget(columnInfo.beCommentInfoIndex).getName() + "' expected - was '" + table_20.getName() + "'");
        }
        if (!columnTypes.containsKey("isCourse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isCourse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCourse") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isCourse' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCourseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isCourse' is required. Either set @Required to field 'isCourse' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pushID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushID' is required. Either set @Required to field 'pushID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("classID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'classID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("classID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'classID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.classIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'classID' is required. Either set @Required to field 'classID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRead")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRead") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isRead' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isReadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isRead' is required. Either set @Required to field 'isRead' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDelete")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDelete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'isDelete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isDeleteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isDelete' is required. Either set @Required to field 'isDelete' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when the table passed every check; the returned holder is the one the proxy
        // constructor expects.
        return columnInfo;
    }

    /**
     * Gives the stored table name, which carries the "class_" prefix used by initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_NoticeInfo";
    }

    /**
     * Returns the shared unmodifiable list, so callers see names in column order and cannot alter
     * it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or finds a managed NoticeInfo from a JSONObject and sets only the keys present in it.
     * With update true, an existing row whose noticeID matches is reused and changed in place.
     * Otherwise a new row is created, and nested comment objects are handled recursively with the
     * same update flag. Must run inside a write transaction, since it creates and writes rows.
     */
    @SuppressWarnings("cast")
    public static com.pelrorio.youtu.me.bean.NoticeInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.pelrorio.youtu.me.bean.NoticeInfo obj = null;
        // The primary key lookup runs only in update mode; with update false a new row is always
        // attempted, even when one with the same noticeID exists.
        if (update) {
            Table table = realm.getTable(com.pelrorio.youtu.me.bean.NoticeInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So, in
            // update mode, JSON without "noticeID" searches for the row whose key is null.
            if (json.isNull("noticeID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Searches the primary key column for the exact text; for example,
                // {"noticeID":"n7"} finds the row keyed "n7", or gives -1 when none exists.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("noticeID"));
            }
            // -1 means no row matched. In that case obj stays null and the creation branch below
            // runs, so update mode creates a row when no match exists.
            if (rowIndex != -1L) {
                obj = new io.realm.NoticeInfoRealmProxy(realm.schema.getColumnInfo(com.pelrorio.youtu.me.bean.NoticeInfo.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The key, or a null key, is passed at
        // creation time so that the new row is keyed from the start.
        if (obj == null) {
            // Unlike isNull, has is false for a missing key, so three cases arise: a text key, an
            // explicit null key, or no key at all.
            if (json.has("noticeID")) {
                if (json.isNull("noticeID")) {
                    obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.pelrorio.youtu.me.bean.NoticeInfo.class, null);
                } else {
                    obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.pelrorio.youtu.me.bean.NoticeInfo.class, json.getString("noticeID"));
                }
            } else {
                // With no noticeID key at all, the row is created without a key value, through the
                // overload that takes only the class.
                obj = (io.realm.NoticeInfoRealmProxy) realm.createObject(com.pelrorio.youtu.me.bean.NoticeInfo.class);
            }
        }
        // The key is written again after creation or lookup. The value is the same one the row was
        // created with or found by, so the row keeps its key.
        if (json.has("noticeID")) {
            if (json.isNull("noticeID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID((String) json.getString("noticeID"));
            }
        }
        // Each optional field follows one rule: a missing key leaves the column unchanged, an
        // explicit null clears it, and any other value is read as a string. On a reused row this
        // keeps the old values of omitted keys.
        if (json.has("noticeType")) {
            if (json.isNull("noticeType")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType((String) json.getString("noticeType"));
            }
        }
        if (json.has("noticeTitle")) {
            if (json.isNull("noticeTitle")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle((String) json.getString("noticeTitle"));
            }
        }
        if (json.has("noticeContent")) {
            if (json.isNull("noticeContent")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent((String) json.getString("noticeContent"));
            }
        }
        if (json.has("sendUserID")) {
            if (json.isNull("sendUserID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID((String) json.getString("sendUserID"));
            }
        }
        if (json.has("receiveUserID")) {
            if (json.isNull("receiveUserID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID((String) json.getString("receiveUserID"));
            }
        }
        if (json.has("orderID")) {
            if (json.isNull("orderID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID((String) json.getString("orderID"));
            }
        }
        if (json.has("pushStatus")) {
            if (json.isNull("pushStatus")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus((String) json.getString("pushStatus"));
            }
        }
        if (json.has("commentID")) {
            if (json.isNull("commentID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID((String) json.getString("commentID"));
            }
        }
        if (json.has("beCommentID")) {
            if (json.isNull("beCommentID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID((String) json.getString("beCommentID"));
            }
        }
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime((String) json.getString("unixTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("commentInfo")) {
            if (json.isNull("commentInfo")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(null);
            } else {
                // The nested object is resolved through MessageCommentInfoRealmProxy with the same
                // update flag, so it may reuse or create a comment row before the link is set to
                // it.
                com.pelrorio.youtu.me.bean.MessageCommentInfo commentInfoObj = MessageCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentInfo"), update);
                ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(commentInfoObj);
            }
        }
        if (json.has("beCommentInfo")) {
            if (json.isNull("beCommentInfo")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(null);
            } else {
                // Handled independently of commentInfo, so the two links may end up on different
                // rows or, if the JSON resolves to the same comment row, the same one.
                com.pelrorio.youtu.me.bean.MessageCommentInfo beCommentInfoObj = MessageCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beCommentInfo"), update);
                ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(beCommentInfoObj);
            }
        }
        if (json.has("isCourse")) {
            if (json.isNull("isCourse")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isCourse(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isCourse((String) json.getString("isCourse"));
            }
        }
        if (json.has("pushID")) {
            if (json.isNull("pushID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$pushID((String) json.getString("pushID"));
            }
        }
        if (json.has("classID")) {
            if (json.isNull("classID")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$classID(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$classID((String) json.getString("classID"));
            }
        }
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead((String) json.getString("isRead"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete(null);
            } else {
                ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete((String) json.getString("isDelete"));
            }
        }
        return obj;
    }

    /**
     * Creates a new managed NoticeInfo and fills it from a streaming reader positioned at the
     * start of a JSON object. Fields are applied in the order they appear in the stream. This path
     * never looks up existing rows by noticeID, so it always adds a row, and it must run inside a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static com.pelrorio.youtu.me.bean.NoticeInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before any field is read, so noticeID is not known yet and is set
        // later through the accessor when its key is met.
        com.pelrorio.youtu.me.bean.NoticeInfo obj = realm.createObject(com.pelrorio.youtu.me.bean.NoticeInfo.class);
        // Consumes the opening brace; the reader must be positioned on an object, and endObject
        // below consumes the matching close.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("noticeID")) {
                // A JSON null must still be consumed from the stream. skipValue moves past it
                // before the column is cleared, so the next nextName call lands on the next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeID((String) reader.nextString());
                }
            } else if (name.equals("noticeType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeType((String) reader.nextString());
                }
            } else if (name.equals("noticeTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeTitle((String) reader.nextString());
                }
            } else if (name.equals("noticeContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$noticeContent((String) reader.nextString());
                }
            } else if (name.equals("sendUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$sendUserID((String) reader.nextString());
                }
            } else if (name.equals("receiveUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$receiveUserID((String) reader.nextString());
                }
            } else if (name.equals("orderID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$orderID((String) reader.nextString());
                }
            } else if (name.equals("pushStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushStatus((String) reader.nextString());
                }
            } else if (name.equals("commentID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentID((String) reader.nextString());
                }
            } else if (name.equals("beCommentID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentID((String) reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$unixTime((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("commentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(null);
                } else {
                    // The nested reader call consumes the entire nested object, leaving the reader
                    // on the next key of this object, and returns a new managed comment that is
                    // then linked.
                    com.pelrorio.youtu.me.bean.MessageCommentInfo commentInfoObj = MessageCommentInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$commentInfo(commentInfoObj);
                }
            } else if (name.equals("beCommentInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(null);
                } else {
                    com.pelrorio.youtu.me.bean.MessageCommentInfo beCommentInfoObj = MessageCommentInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$beCommentInfo(beCommentInfoObj);
                }
            } else if (name.equals("isCourse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isCourse(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isCourse((String) reader.nextString());
                }
            } else if (name.equals("pushID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$pushID((String) reader.nextString());
                }
            } else if (name.equals("classID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$classID(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$classID((String) reader.nextString());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isRead((String) reader.nextString());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete(null);
                } else {
                    ((NoticeInfoRealmProxyInterface) obj).realmSet$isDelete((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are ignored and not treated as errors.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader stays in step, for example when
        // several objects are read from one array.
        reader.endObject();
        return obj;
    }

    /**
     * Turns any NoticeInfo into a managed one in this Realm. Objects already managed by a Realm at
     * the same path are returned as they are. Otherwise, with update true, the row whose noticeID
     * matches is found and overwritten, and in every other case a new row is copied in. The cache
     * maps source objects to their managed results so that shared or cyclic links are resolved
     * once.
     */
    public static com.pelrorio.youtu.me.bean.NoticeInfo copyOrUpdate(Realm realm, com.pelrorio.youtu.me.bean.NoticeInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects managed on another thread are rejected before any other check, even if they come
        // from the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file: the object is already stored here, so it is returned
        // unchanged without copying or updating.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        com.pelrorio.youtu.me.bean.NoticeInfo realmObject = null;
        boolean canUpdate = update;
        // Uses the source object's noticeID, null included, to find an existing row; this works
        // for both unmanaged and managed sources, because it reads through the accessor.
        if (canUpdate) {
            Table table = realm.getTable(com.pelrorio.youtu.me.bean.NoticeInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            String value = ((NoticeInfoRealmProxyInterface) object).realmGet$noticeID();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                realmObject = new io.realm.NoticeInfoRealmProxy(realm.schema.getColumnInfo(com.pelrorio.youtu.me.bean.NoticeInfo.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The cache entry is added before update recurses into links, so a link that leads
                // back to this same source object finds the row already mapped and does not loop.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this key was found, so the method falls back to copy, and creating
                // the row there cannot collide with an existing key.
                canUpdate = false;
            }
        }

        // Exactly one path runs: update writes into the found row, and copy creates a new row.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's noticeID and copies every field into it, in column
     * order. Each link goes through the cache or copyOrUpdate so that linked comments are managed
     * in this Realm before they are linked. The update flag is only forwarded to those nested
     * calls.
     */
    public static com.pelrorio.youtu.me.bean.NoticeInfo copy(Realm realm, com.pelrorio.youtu.me.bean.NoticeInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The key is supplied at creation, so the new row is keyed from the start; if a row with
        // that key already exists, the outcome is left to Realm's primary key handling.
        com.pelrorio.youtu.me.bean.NoticeInfo realmObject = realm.createObject(com.pelrorio.youtu.me.bean.NoticeInfo.class, ((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeID());
        // The new row is cached before any link is followed, so that a cycle through the comment
        // objects back to this source maps to this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeID(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeType());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeTitle());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeContent());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$sendUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$receiveUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) newObject).realmGet$orderID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushStatus());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$commentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$unixTime());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$createTime());

        // For each link, the source's linked object is first looked up in the cache. This reuses a
        // row already made during this copy, for example when commentInfo and beCommentInfo refer
        // to one object, and only otherwise copies it.
        com.pelrorio.youtu.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$commentInfo();
        if (commentInfoObj != null) {
            // The cache is keyed by source objects, so a hit means this exact source comment was
            // already turned into a managed row during the same operation.
            com.pelrorio.youtu.me.bean.MessageCommentInfo cachecommentInfo = (com.pelrorio.youtu.me.bean.MessageCommentInfo) cache.get(commentInfoObj);
            if (cachecommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(cachecommentInfo);
            }
            else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, commentInfoObj, update, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(null);
        }

        com.pelrorio.youtu.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentInfo();
        if (beCommentInfoObj != null) {
            com.pelrorio.youtu.me.bean.MessageCommentInfo cachebeCommentInfo = (com.pelrorio.youtu.me.bean.MessageCommentInfo) cache.get(beCommentInfoObj);
            if (cachebeCommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(cachebeCommentInfo);
            }
            else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, beCommentInfoObj, update, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(null);
        }
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isCourse(((NoticeInfoRealmProxyInterface) newObject).realmGet$isCourse());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushID(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$classID(((NoticeInfoRealmProxyInterface) newObject).realmGet$classID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) newObject).realmGet$isRead());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) newObject).realmGet$isDelete());
        return realmObject;
    }

    /**
     * Builds an unmanaged NoticeInfo from a managed one, copying links only down to maxDepth.
     * Deeper links become null. The cache lets an object seen several times map to one unmanaged
     * instance, and records the smallest depth at which each object was filled.
     */
    public static com.pelrorio.youtu.me.bean.NoticeInfo createDetachedCopy(com.pelrorio.youtu.me.bean.NoticeInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links deeper than the limit are cut off. For example, with maxDepth 1 the notice at
        // depth 0 is copied, its comments at depth 1 are copied, and anything linked from those at
        // depth 2 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores the unmanaged copy together with the depth at which it was filled, so a
        // later visit can decide whether that copy went deep enough.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pelrorio.youtu.me.bean.NoticeInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at the same or a smaller depth already holds at least as many link
                // levels, so it is returned without refilling.
                return (com.pelrorio.youtu.me.bean.NoticeInfo)cachedObject.object;
            } else {
                // Seen before only at a greater depth, so its links were cut shorter. The same
                // instance is refilled from this shallower depth; for example, if it was first
                // filled at depth 2 and is now reached at depth 1, its links get one more level.
                unmanagedObject = (com.pelrorio.youtu.me.bean.NoticeInfo)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The instance is cached before its fields and links are filled, so a cycle back to
            // this row returns this same instance instead of recursing forever.
            unmanagedObject = new com.pelrorio.youtu.me.bean.NoticeInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeType());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeTitle());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) realmObject).realmGet$noticeContent());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$sendUserID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$receiveUserID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$orderID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) realmObject).realmGet$pushStatus());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$commentID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$beCommentID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) realmObject).realmGet$unixTime());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) realmObject).realmGet$createTime());

        // Deep copy of commentInfo
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.createDetachedCopy(((NoticeInfoRealmProxyInterface) realmObject).realmGet$commentInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of beCommentInfo
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.createDetachedCopy(((NoticeInfoRealmProxyInterface) realmObject).realmGet$beCommentInfo(), currentDepth + 1, maxDepth, cache));
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$isCourse(((NoticeInfoRealmProxyInterface) realmObject).realmGet$isCourse());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$pushID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$pushID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$classID(((NoticeInfoRealmProxyInterface) realmObject).realmGet$classID());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) realmObject).realmGet$isRead());
        ((NoticeInfoRealmProxyInterface) unmanagedObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) realmObject).realmGet$isDelete());
        // The returned object has no Realm behind it; changes to it do not reach the database
        // until it is copied in again.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row with the values from newObject. The
     * primary key is not written, because the row was found by that key in copyOrUpdate. Links are
     * resolved through the cache or a nested copyOrUpdate with update forced to true.
     */
    static com.pelrorio.youtu.me.bean.NoticeInfo update(Realm realm, com.pelrorio.youtu.me.bean.NoticeInfo realmObject, com.pelrorio.youtu.me.bean.NoticeInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeType(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeType());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeTitle(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeTitle());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$noticeContent(((NoticeInfoRealmProxyInterface) newObject).realmGet$noticeContent());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$sendUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$receiveUserID(((NoticeInfoRealmProxyInterface) newObject).realmGet$receiveUserID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$orderID(((NoticeInfoRealmProxyInterface) newObject).realmGet$orderID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushStatus(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushStatus());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$commentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentID(((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$unixTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$unixTime());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$createTime(((NoticeInfoRealmProxyInterface) newObject).realmGet$createTime());

        // A null link on the source clears the link on the row, so update replaces link values as
        // well as strings; omitted links are not kept.
        com.pelrorio.youtu.me.bean.MessageCommentInfo commentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$commentInfo();
        if (commentInfoObj != null) {
            // A cache hit reuses the row already produced for that source comment; otherwise the
            // nested call is passed true, so a matching comment row is overwritten and not
            // duplicated.
            com.pelrorio.youtu.me.bean.MessageCommentInfo cachecommentInfo = (com.pelrorio.youtu.me.bean.MessageCommentInfo) cache.get(commentInfoObj);
            if (cachecommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(cachecommentInfo);
            }
            else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, commentInfoObj, true, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$commentInfo(null);
        }

        com.pelrorio.youtu.me.bean.MessageCommentInfo beCommentInfoObj = ((NoticeInfoRealmProxyInterface) newObject).realmGet$beCommentInfo();
        if (beCommentInfoObj != null) {
            com.pelrorio.youtu.me.bean.MessageCommentInfo cachebeCommentInfo = (com.pelrorio.youtu.me.bean.MessageCommentInfo) cache.get(beCommentInfoObj);
            if (cachebeCommentInfo != null) {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(cachebeCommentInfo);
            }
            else {
                ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(MessageCommentInfoRealmProxy.copyOrUpdate(realm, beCommentInfoObj, true, cache));
            }
        } else {
            ((NoticeInfoRealmProxyInterface) realmObject).realmSet$beCommentInfo(null);
        }
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isCourse(((NoticeInfoRealmProxyInterface) newObject).realmGet$isCourse());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$pushID(((NoticeInfoRealmProxyInterface) newObject).realmGet$pushID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$classID(((NoticeInfoRealmProxyInterface) newObject).realmGet$classID());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isRead(((NoticeInfoRealmProxyInterface) newObject).realmGet$isRead());
        ((NoticeInfoRealmProxyInterface) realmObject).realmSet$isDelete(((NoticeInfoRealmProxyInterface) newObject).realmGet$isDelete());
        // Returns the same managed row it was given, now holding the new values.
        return realmObject;
    }

    /**
     * Gives a one-line summary of the row in field order. A proxy whose row is no longer valid
     * reports "Invalid object" and reads no fields.
     */
    @Override
    public String toString() {
        // Checked first because each getter below would otherwise hit the validity check and fail
        // instead of returning a string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as "NoticeInfo = [{noticeID:n1},{noticeType:null},...]", with each
        // field wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("NoticeInfo = [");
        stringBuilder.append("{noticeID:");
        stringBuilder.append(realmGet$noticeID() != null ? realmGet$noticeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeType:");
        stringBuilder.append(realmGet$noticeType() != null ? realmGet$noticeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeTitle:");
        stringBuilder.append(realmGet$noticeTitle() != null ? realmGet$noticeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noticeContent:");
        stringBuilder.append(realmGet$noticeContent() != null ? realmGet$noticeContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserID:");
        stringBuilder.append(realmGet$sendUserID() != null ? realmGet$sendUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserID:");
        stringBuilder.append(realmGet$receiveUserID() != null ? realmGet$receiveUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderID:");
        stringBuilder.append(realmGet$orderID() != null ? realmGet$orderID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushStatus:");
        stringBuilder.append(realmGet$pushStatus() != null ? realmGet$pushStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentID:");
        stringBuilder.append(realmGet$commentID() != null ? realmGet$commentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beCommentID:");
        stringBuilder.append(realmGet$beCommentID() != null ? realmGet$beCommentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixTime:");
        stringBuilder.append(realmGet$unixTime() != null ? realmGet$unixTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentInfo:");
        // A link prints only the type name when set, so the output never descends into linked rows
        // and cannot recurse through a cycle.
        stringBuilder.append(realmGet$commentInfo() != null ? "MessageCommentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beCommentInfo:");
        stringBuilder.append(realmGet$beCommentInfo() != null ? "MessageCommentInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCourse:");
        stringBuilder.append(realmGet$isCourse() != null ? realmGet$isCourse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushID:");
        stringBuilder.append(realmGet$pushID() != null ? realmGet$pushID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classID:");
        stringBuilder.append(realmGet$classID() != null ? realmGet$classID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead() != null ? realmGet$isRead() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete() != null ? realmGet$isDelete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and other proxies reach this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the Realm path, the table name and the
     * row index. Proxies for the same row therefore give the same hash, even when they are
     * separate wrapper objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and mixes in each part by multiplying by 31, so changing any one part
        // usually changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, index 4294967299 (2^32 + 3)
        // shifted right by 32 is 1, 3 XOR 1 gives 2 in the low bits, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a file at
     * the same path, regardless of field values or of which wrapper instance is used.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged NoticeInfo is never equal to a
        // managed one, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        NoticeInfoRealmProxy aNoticeInfo = (NoticeInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNoticeInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNoticeInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table; the same index in another table or file refers to a
        // different row.
        if (proxyState.getRow$realm().getIndex() != aNoticeInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
