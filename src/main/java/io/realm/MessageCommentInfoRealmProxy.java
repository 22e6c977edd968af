/*
 * Binds the MessageCommentInfo bean to a Realm table of seventeen nullable string columns, so each
 * property read or write on a managed instance goes straight to a table row. The nested
 * column-info class resolves each column's index against the table, and the instance accessors use
 * those indices through the shared ProxyState, which supplies the owning Realm and the row. Static
 * helpers create or check the table schema, build managed objects from a JSONObject or a streaming
 * JsonReader, copy beans into a Realm, and make detached copies back out. The proxy constructor
 * needs the column info that validateTable returns, so schema validation has to come before any
 * proxy is built. Equality and hashing use the Realm path, table name and row index, never the
 * field values.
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
 * Subclassing the bean lets a managed instance be passed wherever a MessageCommentInfo is
 * expected. Its realmGet$ and realmSet$ overrides send every field access to the underlying row
 * instead of the bean's own fields.
 */
public class MessageCommentInfoRealmProxy extends com.pelrorio.youtu.me.bean.MessageCommentInfo
    implements RealmObjectProxy, MessageCommentInfoRealmProxyInterface {

    /**
     * Caches the table column index of each of the 17 fields, so accessors never look a column up
     * by name on each call. validateTable builds one instance for a table, and every proxy
     * constructed with that instance shares it.
     */
    static final class MessageCommentInfoColumnInfo extends ColumnInfo {

        /**
         * Each index is looked up by its field name against the table passed to the constructor.
         * The field order here matches FIELD_NAMES and the addColumn calls in initTable.
         */
        public final long commentIDIndex;
        public final long messageIDIndex;
        public final long commentModelIndex;
        public final long sendUserIDIndex;
        public final long reviceUserIDIndex;
        public final long contentsIndex;
        public final long commentTypeIndex;
        public final long unixTimeIndex;
        public final long createTimeIndex;
        public final long sendUserNameIndex;
        public final long sendUserImageIndex;
        public final long receiveUserNameIndex;
        public final long receiveUserImageIndex;
        public final long pushIDIndex;
        public final long titleIndex;
        public final long leadContentIndex;
        public final long listShowImageIndex;

        /**
         * Resolves the 17 indices in a fixed order and records each one under its field name. The
         * same numbers are then reachable through the typed fields and through the name map given
         * to setIndicesMap.
         */
        MessageCommentInfoColumnInfo(String path, Table table) {
            // The initial capacity of 17 equals the number of entries put below. If any lookup
            // throws, construction stops before setIndicesMap runs, so a partly filled map is
            // never registered.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.commentIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentID");
            indicesMap.put("commentID", commentIDIndex);
            this.messageIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "messageID");
            indicesMap.put("messageID", messageIDIndex);
            this.commentModelIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentModel");
            indicesMap.put("commentModel", commentModelIndex);
            this.sendUserIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserID");
            indicesMap.put("sendUserID", sendUserIDIndex);
            this.reviceUserIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "reviceUserID");
            indicesMap.put("reviceUserID", reviceUserIDIndex);
            this.contentsIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "contents");
            indicesMap.put("contents", contentsIndex);
            this.commentTypeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "commentType");
            indicesMap.put("commentType", commentTypeIndex);
            this.unixTimeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "unixTime");
            indicesMap.put("unixTime", unixTimeIndex);
            this.createTimeIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "createTime");
            indicesMap.put("createTime", createTimeIndex);
            this.sendUserNameIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserName");
            indicesMap.put("sendUserName", sendUserNameIndex);
            this.sendUserImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "sendUserImage");
            indicesMap.put("sendUserImage", sendUserImageIndex);
            this.receiveUserNameIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "receiveUserName");
            indicesMap.put("receiveUserName", receiveUserNameIndex);
            this.receiveUserImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "receiveUserImage");
            indicesMap.put("receiveUserImage", receiveUserImageIndex);
            this.pushIDIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "pushID");
            indicesMap.put("pushID", pushIDIndex);
            this.titleIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "title");
            indicesMap.put("title", titleIndex);
            this.leadContentIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "leadContent");
            indicesMap.put("leadContent", leadContentIndex);
            this.listShowImageIndex = getValidColumnIndex(path, table, "MessageCommentInfo", "listShowImage");
            indicesMap.put("listShowImage", listShowImageIndex);

            // Runs only after all 17 lookups have returned. The base class then holds the complete
            // name-to-index map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Holds the index cache passed in at construction. Because the field is final, a proxy keeps
     * the same column indices for its whole life.
     */
    private final MessageCommentInfoColumnInfo columnInfo;
    /**
     * Supplies the owning Realm and the row this proxy reads and writes. Every accessor, and also
     * equals and hashCode, goes through it, so its Realm and row have to be in place before any of
     * those are called.
     */
    private final ProxyState proxyState;
    /**
     * Lists the field names in schema order. The list is wrapped unmodifiable so that callers of
     * getFieldNames cannot change the one list they all share.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Keep this order in step with initTable's addColumn calls and with the column-info
        // lookups when a field is added or removed.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("commentID");
        fieldNames.add("messageID");
        fieldNames.add("commentModel");
        fieldNames.add("sendUserID");
        fieldNames.add("reviceUserID");
        fieldNames.add("contents");
        fieldNames.add("commentType");
        fieldNames.add("unixTime");
        fieldNames.add("createTime");
        fieldNames.add("sendUserName");
        fieldNames.add("sendUserImage");
        fieldNames.add("receiveUserName");
        fieldNames.add("receiveUserImage");
        fieldNames.add("pushID");
        fieldNames.add("title");
        fieldNames.add("leadContent");
        fieldNames.add("listShowImage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The constructor is package-private, so only code in io.realm that already holds column info
     * can build a proxy. Column info of any other class fails the cast below with a
     * ClassCastException.
     */
    MessageCommentInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MessageCommentInfoColumnInfo) columnInfo;
        // The ProxyState receives only the bean class and this proxy. The Realm and row it later
        // returns are not set here.
        this.proxyState = new ProxyState<com.pelrorio.youtu.me.bean.MessageCommentInfo>(com.pelrorio.youtu.me.bean.MessageCommentInfo.class, this);
    }

    /**
     * Reads the row on every call instead of caching a value, so it always returns the row's
     * current text. toString tests the result against null, so callers should expect null for an
     * empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentID() {
        // The validity check runs before the row is touched. Use of a closed Realm, or use from a
        // thread other than the Realm's own, therefore fails here rather than deeper inside row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String changes nothing, and the annotation only silences the redundant-cast
        // warning. The text comes back exactly as stored, with no trimming or conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentIDIndex);
    }

    /**
     * Null is written with setNull and is never passed to setString, which is why every column has
     * to be nullable. validateTable rejects a table whose column does not allow null.
     */
    @Override
    public void realmSet$commentID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The early return means setString only ever receives a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIDIndex);
            return;
        }
        // A non-null value replaces the cell's current text in place.
        proxyState.getRow$realm().setString(columnInfo.commentIDIndex, value);
    }

    /**
     * The ID is returned as plain text only; no link to another table is followed or checked.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$messageID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIDIndex);
    }

    @Override
    public void realmSet$messageID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageIDIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentModelIndex);
    }

    @Override
    public void realmSet$commentModel(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentModelIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sendUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserIDIndex);
    }

    @Override
    public void realmSet$sendUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendUserIDIndex, value);
    }

    /**
     * The name is spelled reviceUserID in the column info, FIELD_NAMES, initTable, validateTable
     * and both JSON parsers. Changing the spelling in one place breaks lookup by name in the
     * others.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reviceUserID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviceUserIDIndex);
    }

    /**
     * Writes the reviceUserID cell under the same null rule as the other setters.
     */
    @Override
    public void realmSet$reviceUserID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviceUserIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reviceUserIDIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contents() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentsIndex);
    }

    @Override
    public void realmSet$contents(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentsIndex, value);
    }

    /**
     * Returns the stored text as is; nothing here checks it against a fixed set of values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentTypeIndex);
    }

    @Override
    public void realmSet$commentType(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentTypeIndex, value);
    }

    /**
     * The time is kept as a string, with no parsing or range check. A value such as "1500000000"
     * stays text, and any numeric conversion is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unixTimeIndex);
    }

    @Override
    public void realmSet$unixTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unixTimeIndex, value);
    }

    /**
     * Like unixTime, createTime is held only as text, so no date format is enforced on read or
     * write.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    /**
     * Reads sendUserName through the same checked row access as every other getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sendUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserNameIndex);
    }

    @Override
    public void realmSet$sendUserName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendUserNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sendUserImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sendUserImageIndex);
    }

    @Override
    public void realmSet$sendUserImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sendUserImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sendUserImageIndex, value);
    }

    /**
     * Returns the receiveUserName text as stored, or null for an empty cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$receiveUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserNameIndex);
    }

    @Override
    public void realmSet$receiveUserName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiveUserNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$receiveUserImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receiveUserImageIndex);
    }

    @Override
    public void realmSet$receiveUserImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveUserImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receiveUserImageIndex, value);
    }

    /**
     * pushID is an ordinary nullable string column here; unlike a primary key, it has no
     * uniqueness check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pushID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pushIDIndex);
    }

    @Override
    public void realmSet$pushID(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushIDIndex, value);
    }

    /**
     * Returns the title text as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Returns the leadContent text as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$leadContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.leadContentIndex);
    }

    @Override
    public void realmSet$leadContent(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leadContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.leadContentIndex, value);
    }

    /**
     * Returns the listShowImage text as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$listShowImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.listShowImageIndex);
    }

    /**
     * Like every setter here, this throws on a managed object used outside a write transaction on
     * its Realm, even when the validity check passes. The proxy never opens a transaction itself.
     */
    @Override
    public void realmSet$listShowImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.listShowImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.listShowImageIndex, value);
    }

    /**
     * Creates the class_MessageCommentInfo table with 17 nullable string columns, but only when
     * the table does not exist yet. An existing table is returned without looking at its columns,
     * so schema mismatches are left for validateTable to report.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            Table table = transaction.getTable("class_MessageCommentInfo");
            // The third argument, true, makes the column nullable. The setters' setNull path and
            // validateTable's nullability checks both rely on this.
            table.addColumn(RealmFieldType.STRING, "commentID", true);
            table.addColumn(RealmFieldType.STRING, "messageID", true);
            table.addColumn(RealmFieldType.STRING, "commentModel", true);
            table.addColumn(RealmFieldType.STRING, "sendUserID", true);
            table.addColumn(RealmFieldType.STRING, "reviceUserID", true);
            table.addColumn(RealmFieldType.STRING, "contents", true);
            table.addColumn(RealmFieldType.STRING, "commentType", true);
            table.addColumn(RealmFieldType.STRING, "unixTime", true);
            table.addColumn(RealmFieldType.STRING, "createTime", true);
            table.addColumn(RealmFieldType.STRING, "sendUserName", true);
            table.addColumn(RealmFieldType.STRING, "sendUserImage", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserName", true);
            table.addColumn(RealmFieldType.STRING, "receiveUserImage", true);
            table.addColumn(RealmFieldType.STRING, "pushID", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "leadContent", true);
            table.addColumn(RealmFieldType.STRING, "listShowImage", true);
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so it is returned without adding any columns.
        return transaction.getTable("class_MessageCommentInfo");
    }

    /**
     * Checks an existing table against the expected schema and returns the column info that
     * proxies are built with. Every failure throws RealmMigrationNeededException carrying the
     * Realm path, so a mismatch is reported before any proxy uses the indices.
     */
    public static MessageCommentInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        // A table that does not exist is reported here rather than created; creating it is
        // initTable's job.
        if (!transaction.hasTable("class_MessageCommentInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The MessageCommentInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_MessageCommentInfo");
        final long columnCount = table.getColumnCount();
        // Exactly 17 columns are required. Since the checks below also require all 17 names to be
        // present, the table can hold no extra columns. For example, a table with an eighteenth
        // column fails here with "expected 17 but was 18".
        if (columnCount != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + columnCount);
        }
        // Builds a name-to-type map from the table as it is, so each field is checked by name
        // whatever its column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability checks
        // below use its indices. Its lookups run against this same table.
        final MessageCommentInfoColumnInfo columnInfo = new MessageCommentInfoColumnInfo(transaction.getPath(), table);

        // Each field gets the same three checks in turn: the name exists, its type is STRING, and
        // the column is nullable. Validation stops at the first failure, so a table with several
        // problems reports only the first one in this order.
        if (!columnTypes.containsKey("commentID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentID' in existing Realm file.");
        }
        // Nullable columns are required because the setters store null through setNull and the
        // JSON readers map JSON null to null.
        if (!table.isColumnNullable(columnInfo.commentIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentID' is required. Either set @Required to field 'commentID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("messageID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'messageID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("messageID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'messageID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.messageIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'messageID' is required. Either set @Required to field 'messageID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentModel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentModel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentModelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentModel' is required. Either set @Required to field 'commentModel' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("reviceUserID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reviceUserID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reviceUserID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reviceUserID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reviceUserIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reviceUserID' is required. Either set @Required to field 'reviceUserID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contents")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'contents' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contents") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'contents' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'contents' is required. Either set @Required to field 'contents' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("commentType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentType' is required. Either set @Required to field 'commentType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("sendUserName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserName' is required. Either set @Required to field 'sendUserName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sendUserImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sendUserImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sendUserImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sendUserImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sendUserImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sendUserImage' is required. Either set @Required to field 'sendUserImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserName' is required. Either set @Required to field 'receiveUserName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("receiveUserImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'receiveUserImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("receiveUserImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'receiveUserImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.receiveUserImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'receiveUserImage' is required. Either set @Required to field 'receiveUserImage' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("leadContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'leadContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leadContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'leadContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.leadContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'leadContent' is required. Either set @Required to field 'leadContent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("listShowImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listShowImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listShowImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'listShowImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.listShowImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'listShowImage' is required. Either set @Required to field 'listShowImage' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 17 fields have passed all three checks.
        return columnInfo;
    }

    /**
     * The table name carries the class_ prefix and has to match the string used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_MessageCommentInfo";
    }

    /**
     * Returns the shared unmodifiable list, so any attempt to add or remove a name throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object in realm and fills it from json. A key that is absent leaves
     * its column as createObject left it, while an explicit JSON null stores null. createObject
     * needs a write transaction on realm, so this method must run inside one.
     */
    @SuppressWarnings("cast")
    public static com.pelrorio.youtu.me.bean.MessageCommentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The new row exists as soon as createObject returns. A JSONException from a later
        // getString therefore leaves a partly filled row in the open transaction.
        com.pelrorio.youtu.me.bean.MessageCommentInfo obj = realm.createObject(com.pelrorio.youtu.me.bean.MessageCommentInfo.class);
        // has tests whether the key is present, and isNull then tells an explicit null apart from
        // a value. For example, {"commentID":null} stores null, {} leaves commentID untouched, and
        // {"commentID":"c1"} stores "c1".
        if (json.has("commentID")) {
            if (json.isNull("commentID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID((String) json.getString("commentID"));
            }
        }
        if (json.has("messageID")) {
            if (json.isNull("messageID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID((String) json.getString("messageID"));
            }
        }
        if (json.has("commentModel")) {
            if (json.isNull("commentModel")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel((String) json.getString("commentModel"));
            }
        }
        if (json.has("sendUserID")) {
            if (json.isNull("sendUserID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID((String) json.getString("sendUserID"));
            }
        }
        // The JSON key is spelled reviceUserID here as well; a key spelled any other way is
        // ignored.
        if (json.has("reviceUserID")) {
            if (json.isNull("reviceUserID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID((String) json.getString("reviceUserID"));
            }
        }
        if (json.has("contents")) {
            if (json.isNull("contents")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents((String) json.getString("contents"));
            }
        }
        if (json.has("commentType")) {
            if (json.isNull("commentType")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType((String) json.getString("commentType"));
            }
        }
        // A numeric value such as 1500000000 still fits this string column, because Android's
        // org.json getString returns its text form "1500000000".
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime((String) json.getString("unixTime"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("sendUserName")) {
            if (json.isNull("sendUserName")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName((String) json.getString("sendUserName"));
            }
        }
        if (json.has("sendUserImage")) {
            if (json.isNull("sendUserImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage((String) json.getString("sendUserImage"));
            }
        }
        if (json.has("receiveUserName")) {
            if (json.isNull("receiveUserName")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName((String) json.getString("receiveUserName"));
            }
        }
        if (json.has("receiveUserImage")) {
            if (json.isNull("receiveUserImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage((String) json.getString("receiveUserImage"));
            }
        }
        if (json.has("pushID")) {
            if (json.isNull("pushID")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID((String) json.getString("pushID"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("leadContent")) {
            if (json.isNull("leadContent")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent((String) json.getString("leadContent"));
            }
        }
        if (json.has("listShowImage")) {
            if (json.isNull("listShowImage")) {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage(null);
            } else {
                ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage((String) json.getString("listShowImage"));
            }
        }
        // The object returned is the managed proxy from createObject, not an unmanaged bean.
        return obj;
    }

    /**
     * Reads one JSON object from reader, token by token, into a newly created managed object. Keys
     * may come in any order, unknown keys are skipped, and a repeated key overwrites the earlier
     * value because each match calls the setter again.
     */
    @SuppressWarnings("cast")
    public static com.pelrorio.youtu.me.bean.MessageCommentInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before parsing starts, so an IOException partway through leaves
        // the new row holding only the fields already read.
        com.pelrorio.youtu.me.bean.MessageCommentInfo obj = realm.createObject(com.pelrorio.youtu.me.bean.MessageCommentInfo.class);
        // The reader has to be positioned at the start of an object. The loop consumes that object
        // up to its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commentID")) {
                // The null token is consumed with skipValue so that the next loop pass starts at a
                // name. nextString would throw on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentID((String) reader.nextString());
                }
            } else if (name.equals("messageID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$messageID((String) reader.nextString());
                }
            } else if (name.equals("commentModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentModel((String) reader.nextString());
                }
            } else if (name.equals("sendUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserID((String) reader.nextString());
                }
            } else if (name.equals("reviceUserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$reviceUserID((String) reader.nextString());
                }
            } else if (name.equals("contents")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$contents((String) reader.nextString());
                }
            } else if (name.equals("commentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$commentType((String) reader.nextString());
                }
            } else if (name.equals("unixTime")) {
                // nextString also accepts a number token and returns its text, so
                // "unixTime":1500000000 is stored as "1500000000".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$unixTime((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("sendUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserName((String) reader.nextString());
                }
            } else if (name.equals("sendUserImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$sendUserImage((String) reader.nextString());
                }
            } else if (name.equals("receiveUserName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserName((String) reader.nextString());
                }
            } else if (name.equals("receiveUserImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$receiveUserImage((String) reader.nextString());
                }
            } else if (name.equals("pushID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$pushID((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("leadContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$leadContent((String) reader.nextString());
                }
            } else if (name.equals("listShowImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage(null);
                } else {
                    ((MessageCommentInfoRealmProxyInterface) obj).realmSet$listShowImage((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped, together with their values, including nested objects
                // or arrays, so parsing carries on with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether an object can be used as it is or has to be copied. A proxy already managed
     * by a Realm at the same path is returned unchanged; everything else goes through copy,
     * together with the cache.
     */
    public static com.pelrorio.youtu.me.bean.MessageCommentInfo copyOrUpdate(Realm realm, com.pelrorio.youtu.me.bean.MessageCommentInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Proxies owned by a Realm on another thread are rejected before any other check, even
        // when both Realms use the same file path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so no new row is made.
        // Unmanaged beans fail the instanceof test and proxies with a null Realm fail the null
        // test, so both are copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh managed row and copies all 17 string fields from newObject through the
     * interface accessors. newObject must implement that interface, or the cast throws a
     * ClassCastException. No existing row is searched for, so each call adds a new row.
     */
    public static com.pelrorio.youtu.me.bean.MessageCommentInfo copy(Realm realm, com.pelrorio.youtu.me.bean.MessageCommentInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        com.pelrorio.youtu.me.bean.MessageCommentInfo realmObject = realm.createObject(com.pelrorio.youtu.me.bean.MessageCommentInfo.class);
        // The pair is recorded in the cache before any field is copied, so a caller that meets the
        // same source object again can find this copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentID());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$messageID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$messageID());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentModel(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentModel());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserID());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$reviceUserID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$reviceUserID());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$contents(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$contents());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$commentType(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$commentType());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$unixTime(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$unixTime());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$createTime(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$createTime());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserName(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserName());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$sendUserImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$sendUserImage());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$receiveUserName(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$receiveUserName());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$receiveUserImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$receiveUserImage());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$pushID(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$pushID());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$title(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$title());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$leadContent(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$leadContent());
        ((MessageCommentInfoRealmProxyInterface) realmObject).realmSet$listShowImage(((MessageCommentInfoRealmProxyInterface) newObject).realmGet$listShowImage());
        // The returned object is managed by realm; newObject itself is only read.
        return realmObject;
    }

    /**
     * Builds an unmanaged bean holding the current field values of a managed object. currentDepth
     * and maxDepth decide whether any copy is made. The cache keeps one copy per source object, so
     * repeated references share a single bean.
     */
    public static com.pelrorio.youtu.me.bean.MessageCommentInfo createDetachedCopy(com.pelrorio.youtu.me.bean.MessageCommentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or once currentDepth is past maxDepth. For example,
        // currentDepth 2 with maxDepth 1 returns null, while currentDepth 0 with maxDepth 0 still
        // makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.pelrorio.youtu.me.bean.MessageCommentInfo unmanagedObject;
        // Example: a copy cached at minDepth 3 and met again at depth 1 has its fields copied
        // again and its minDepth set to 1. A copy cached at depth 1 and met at depth 2 is returned
        // straight away.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.pelrorio.youtu.me.bean.MessageCommentInfo)cachedObject.object;
            } else {
                unmanagedObject = (com.pelrorio.youtu.me.bean.MessageCommentInfo)cachedObject.object;
                // Lowering minDepth records that this copy has now been filled from the shallower
                // depth, so later visits at that depth or deeper reuse it without copying again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new bean goes into the cache before its fields are set, matching the order used
            // in copy.
            unmanagedObject = new com.pelrorio.youtu.me.bean.MessageCommentInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$messageID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$messageID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentModel(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentModel());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$reviceUserID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$reviceUserID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$contents(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$contents());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$commentType(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$commentType());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$unixTime(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$unixTime());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$createTime());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserName(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserName());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$sendUserImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$sendUserImage());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserName(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$receiveUserName());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$receiveUserImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$receiveUserImage());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$pushID(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$pushID());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$title(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$title());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$leadContent(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$leadContent());
        ((MessageCommentInfoRealmProxyInterface) unmanagedObject).realmSet$listShowImage(((MessageCommentInfoRealmProxyInterface) realmObject).realmGet$listShowImage());
        // All 17 fields are plain strings with no linked objects, so the depth values only decide
        // whether this object is copied at all.
        return unmanagedObject;
    }

    /**
     * Produces a one-line dump of every field in schema order, such as MessageCommentInfo =
     * [{commentID:c1},{messageID:null},...,{listShowImage:null}]. A null value prints as the word
     * null.
     */
    @Override
    public String toString() {
        // The validity test comes first, so a proxy that is no longer valid prints "Invalid
        // object" instead of reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageCommentInfo = [");
        stringBuilder.append("{commentID:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$commentID() != null ? realmGet$commentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageID:");
        stringBuilder.append(realmGet$messageID() != null ? realmGet$messageID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentModel:");
        stringBuilder.append(realmGet$commentModel() != null ? realmGet$commentModel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserID:");
        stringBuilder.append(realmGet$sendUserID() != null ? realmGet$sendUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviceUserID:");
        stringBuilder.append(realmGet$reviceUserID() != null ? realmGet$reviceUserID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        stringBuilder.append(realmGet$contents() != null ? realmGet$contents() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentType:");
        stringBuilder.append(realmGet$commentType() != null ? realmGet$commentType() : "null");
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
        stringBuilder.append("{sendUserName:");
        stringBuilder.append(realmGet$sendUserName() != null ? realmGet$sendUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendUserImage:");
        stringBuilder.append(realmGet$sendUserImage() != null ? realmGet$sendUserImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserName:");
        stringBuilder.append(realmGet$receiveUserName() != null ? realmGet$receiveUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveUserImage:");
        stringBuilder.append(realmGet$receiveUserImage() != null ? realmGet$receiveUserImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushID:");
        stringBuilder.append(realmGet$pushID() != null ? realmGet$pushID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leadContent:");
        stringBuilder.append(realmGet$leadContent() != null ? realmGet$leadContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listShowImage:");
        stringBuilder.append(realmGet$listShowImage() != null ? realmGet$listShowImage() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma, because only the
        // entries before listShowImage append a separator.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's ProxyState so other code can reach its Realm and row. copyOrUpdate uses
     * it to compare threads and file paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * proxies that are equal also hash equally. Field values play no part, so changing a field
     * leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example with null path and null table name and row index 5: result goes from 17 to 527
        // (31 × 17), then to 16337 (31 × 527), then to 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by xoring its upper half into its lower half. Index
        // 5 gives 5, while index 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same Realm path, table
     * name and row index. Field values are never compared, and two distinct proxy objects for one
     * row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged MessageCommentInfo is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        MessageCommentInfoRealmProxy aMessageCommentInfo = (MessageCommentInfoRealmProxy)o;

        // Each side takes its path from its own Realm, so proxies from two open instances of the
        // same file can still compare equal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMessageCommentInfo.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe: two null paths count as equal, but one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMessageCommentInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last because an index only identifies a row within one table
        // of one Realm.
        if (proxyState.getRow$realm().getIndex() != aMessageCommentInfo.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

}
