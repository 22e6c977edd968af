// Replacement of Realm 1.x (in memory) for the members this app calls: a model's column indices,
// filled by the generated proxies' ColumnInfo subclasses.
package io.realm.internal;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

public abstract class ColumnInfo {

    private Map<String, Long> columnOfField;

    /** The table's column for the field; a field the table lacks means the Realm needs a migration. */
    protected final long getValidColumnIndex(String path, Table table, String modelName, String fieldName) {
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new RealmMigrationNeededException(path, "The table of " + modelName + " has no column " + fieldName);
        }
        return column;
    }

    /** Called by the proxy's subclass with the column of each field, by field name. */
    protected final void setIndicesMap(Map<String, Long> columnOfField) {
        this.columnOfField = columnOfField;
    }

    /** Column index of each field, by field name. */
    public Map<String, Long> getIndicesMap() {
        return columnOfField;
    }
}
