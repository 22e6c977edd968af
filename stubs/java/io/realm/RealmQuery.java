// Replacement of Realm 1.x (in memory) for the members this app calls: String conditions on one model,
// all of which must hold.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.internal.Row;
import io.realm.internal.Table;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<String> values = new ArrayList<String>();
    private final List<Boolean> equal = new ArrayList<Boolean>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, false);
    }

    // Conditions are only ever joined by "and" here (or() is not called), so a group does not change
    // what matches.
    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    private RealmQuery<E> add(String fieldName, String value, boolean isEqual) {
        // An unknown field name adds a null column and fails only when the query runs; Realm
        // throws IllegalArgumentException at once.
        columns.add(realm.schema.getColumnInfo(clazz).getIndicesMap().get(fieldName));
        values.add(value);
        equal.add(isEqual);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<E>();
        for (long i = 0; i < table.size(); i++) {
            if (matches(table.getUncheckedRow(i))) {
                found.add(realm.get(clazz, i));
            }
        }
        return new RealmResults<E>(found);
    }

    /** The first match in table order, or null. */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean matches(Row row) {
        if (!row.isAttached()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            if (Objects.equals(row.getString(columns.get(i)), values.get(i)) != equal.get(i)) {
                return false;
            }
        }
        return true;
    }
}
