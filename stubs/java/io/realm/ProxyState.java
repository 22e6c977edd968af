// Replacement of Realm 1.x (in memory) for the members this app calls: the Realm and row behind a proxy.
package io.realm;

import io.realm.internal.Row;

public class ProxyState<E extends RealmModel> {

    private Realm realm;
    private Row row;

    public ProxyState(Class<E> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
