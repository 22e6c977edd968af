// Replacement of Realm 1.x (in memory) for the members this app calls: the schema view handed to a migration.
package io.realm;

import io.realm.internal.ImplicitTransaction;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(ImplicitTransaction transaction) {
        schema = new RealmSchema(transaction);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
