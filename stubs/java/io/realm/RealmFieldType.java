// Replacement of Realm 1.x (in memory) for the members this app calls: the column types the proxies use.
package io.realm;

public enum RealmFieldType {
    STRING, OBJECT
}
