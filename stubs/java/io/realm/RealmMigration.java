// Replacement of Realm 1.x (in memory) for the members this app calls: the migration hook.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
