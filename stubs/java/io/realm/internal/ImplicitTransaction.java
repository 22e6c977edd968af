// Replacement of Realm 1.x (in memory) for the members this app calls: the tables of one Realm path,
// kept in memory and shared by every Realm instance opened on that path.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The table of that name, created empty if absent. */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    /** A copy of every table's rows (Realm.beginTransaction), put back by restoreRows (cancelTransaction). */
    public synchronized Map<Table, List<Object[]>> copyRows() {
        Map<Table, List<Object[]>> copy = new HashMap<Table, List<Object[]>>();
        for (Table table : tables.values()) {
            copy.put(table, table.copyRows());
        }
        return copy;
    }

    /** Puts back the rows of a copy; a table made since then is left empty. */
    public synchronized void restoreRows(Map<Table, List<Object[]>> copy) {
        for (Table table : tables.values()) {
            List<Object[]> rows = copy.get(table);
            table.setRows(rows != null ? rows : new ArrayList<Object[]>());
        }
    }
}
