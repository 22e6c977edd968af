// Replacement of Realm 1.x (in memory) for the members this app calls: a table of typed columns and rows.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import io.realm.RealmFieldType;

public class Table {

    private static class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table linkTarget;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table linkTarget) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTarget = linkTarget;
        }
    }

    private final String name;
    private final List<Column> columns = new ArrayList<Column>();
    // One cell array per row; a deleted row becomes null, so row indices (and links) never move.
    private final List<Object[]> rows = new ArrayList<Object[]>();
    private long primaryKey = -1;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Names longer than 63 characters are accepted here; Realm rejects them with
     * IllegalArgumentException.
     */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(new Column(name, type, isNullable, null));
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(new Column(name, type, true, target));
    }

    private long addColumn(Column column) {
        columns.add(column);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null) {
                rows.set(i, Arrays.copyOf(rows.get(i), columns.size()));
            }
        }
        return columns.size() - 1;
    }

    /**
     * Any column type can be marked here; Realm throws for types it cannot index, such as link
     * columns.
     */
    public void addSearchIndex(long column) {
        columns.get((int) column).indexed = true;
    }

    public boolean hasSearchIndex(long column) {
        return columns.get((int) column).indexed;
    }

    /** An empty or unknown name leaves the table without a primary key (-1). */
    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long column) {
        return columns.get((int) column).name;
    }

    public RealmFieldType getColumnType(long column) {
        return columns.get((int) column).type;
    }

    public boolean isColumnNullable(long column) {
        return columns.get((int) column).nullable;
    }

    public Table getLinkTarget(long column) {
        return columns.get((int) column).linkTarget;
    }

    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    /** Same column names and types in the same order. */
    public boolean hasSameSchema(Table other) {
        if (other.columns.size() != columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            if (!columns.get(i).name.equals(other.columns.get(i).name) || columns.get(i).type != other.columns.get(i).type) {
                return false;
            }
        }
        return true;
    }

    public long findFirstNull(long column) {
        return findFirstString(column, null);
    }

    /** Index of the first live row holding value in that column, or -1. */
    public long findFirstString(long column, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) != null && Objects.equals(rows.get(i)[(int) column], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Number of row slots, deleted ones included. */
    public long size() {
        return rows.size();
    }

    public long addEmptyRow() {
        rows.add(new Object[columns.size()]);
        return rows.size() - 1;
    }

    /**
     * Realm's remove shifts later rows down by one; here every other row keeps its index.
     */
    public void remove(long index) {
        rows.set((int) index, null);
    }

    /** A copy of the rows, for a cancelled transaction to put back. */
    List<Object[]> copyRows() {
        List<Object[]> copy = new ArrayList<Object[]>();
        for (Object[] row : rows) {
            copy.add(row == null ? null : row.clone());
        }
        return copy;
    }

    void setRows(List<Object[]> copy) {
        rows.clear();
        rows.addAll(copy);
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    boolean isAttached(long index) {
        return rows.get((int) index) != null;
    }

    Object get(long column, long index) {
        return rows.get((int) index)[(int) column];
    }

    void set(long column, long index, Object value) {
        rows.get((int) index)[(int) column] = value;
    }
}
