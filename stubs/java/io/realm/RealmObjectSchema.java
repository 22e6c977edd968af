// Replacement of Realm 1.x (in memory) for the members this app calls: one class's table, as a migration
// changes it.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /** Adds a nullable column; the app adds String fields only. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fieldType != String.class) {
            throw new IllegalArgumentException("Only String fields can be added: " + fieldName);
        }
        table.addColumn(RealmFieldType.STRING, fieldName, true);
        return this;
    }
}
