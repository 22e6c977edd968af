// Replacement of Realm 1.x (in memory) for the members this app calls: what every generated proxy implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    /** An unmanaged copy and the smallest depth at which it was met (used by createDetachedCopy). */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
