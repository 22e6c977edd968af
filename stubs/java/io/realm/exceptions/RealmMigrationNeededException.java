// Replacement of Realm 1.x (in memory) for the members this app calls: thrown when a stored table
// does not match its model.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(path + ": " + detailMessage);
    }
}
