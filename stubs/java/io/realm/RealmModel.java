// Replacement of Realm 1.x (in memory) for the members this app calls: the model marker type.
package io.realm;

public interface RealmModel {
}
