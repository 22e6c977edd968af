// Replacement of Realm 1.x (in memory) for the members this app calls: one row of a table, read and
// written by the generated proxies.
package io.realm.internal;

public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    /** False once the row is deleted. */
    public boolean isAttached() {
        return table.isAttached(index);
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setString(long column, String value) {
        table.set(column, index, value);
    }

    public void setNull(long column) {
        table.set(column, index, null);
    }

    /** A link holds the target's row index; a link to a deleted row counts as null. */
    public boolean isNullLink(long column) {
        Long target = (Long) table.get(column, index);
        return target == null || !table.getLinkTarget(column).isAttached(target);
    }

    public long getLink(long column) {
        return (Long) table.get(column, index);
    }

    public void setLink(long column, long targetIndex) {
        table.set(column, index, targetIndex);
    }

    public void nullifyLink(long column) {
        table.set(column, index, null);
    }
}
