// Replacement of Realm 1.x (in memory) for the members this app calls: the sort orders.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
