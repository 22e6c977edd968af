// Replacement of Realm 1.x (in memory) for the members this app calls: the models' superclass.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * This stub deletes without a write transaction, unlike Realm, which throws.
     */
    public final void deleteFromRealm() {
        ProxyState proxyState = ((RealmObjectProxy) this).realmGet$proxyState();
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().getTable().remove(proxyState.getRow$realm().getIndex());
    }

    /** Unmanaged objects are valid; managed ones while their row is not deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            return row != null && row.isAttached();
        }
        return true;
    }
}
