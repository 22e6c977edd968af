// Replacement of Realm 1.x for the members this app calls: an in-memory Realm. Each configuration path
// keeps one set of tables, shared by every instance opened on it for the life of the process; the
// committed generated proxies read and write its rows.
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

public class Realm {

    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, ImplicitTransaction> stores = new HashMap<String, ImplicitTransaction>();
    private static final Map<String, Long> schemaVersions = new HashMap<String, Long>();

    final long threadId = Thread.currentThread().getId();
    final RealmSchema schema;
    private final ImplicitTransaction transaction;
    private boolean closed;
    private boolean inTransaction;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
        schema = new RealmSchema(transaction);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Opens the default configuration's Realm, running its migration if an older schema version is stored. */
    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        if (config == null) {
            throw new NullPointerException("No default RealmConfiguration: call Realm.setDefaultConfiguration() first");
        }
        ImplicitTransaction transaction = stores.get(config.path);
        if (transaction == null) {
            transaction = new ImplicitTransaction(config.path);
            stores.put(config.path, transaction);
        } else if (schemaVersions.get(config.path) < config.schemaVersion) {
            config.migration.migrate(new DynamicRealm(transaction), schemaVersions.get(config.path), config.schemaVersion);
        }
        schemaVersions.put(config.path, config.schemaVersion);
        return new Realm(transaction);
    }

    public String getPath() {
        return transaction.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm accessed from a thread other than the one that opened it");
        }
    }

    // Writes go straight to the shared tables; a transaction only marks this instance as writing.
    public void beginTransaction() {
        checkIfValid();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        inTransaction = false;
    }

    public void cancelTransaction() {
        checkIfValid();
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    /** Creates or updates (by primary key) one object per element of a JSON array. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkIfValid();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                RealmSchema.callProxy(clazz, "createOrUpdateUsingJsonObject", this, array.getJSONObject(i), true);
            }
        } catch (JSONException e) {
            throw new RuntimeException("Could not read the JSON array", e);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        Table table = getTable(clazz);
        ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().setString(table.getPrimaryKey(), (String) primaryKeyValue);
        return object;
    }

    /** The model's table, made on first use. */
    Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    /** A new proxy on that row of the model's table. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        RealmObjectProxy proxy = schema.newProxy(clazz);
        proxy.realmGet$proxyState().setRealm$realm(this);
        proxy.realmGet$proxyState().setRow$realm(getTable(clazz).getUncheckedRow(rowIndex));
        return (E) proxy;
    }
}
