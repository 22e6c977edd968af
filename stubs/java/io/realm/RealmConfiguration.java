// Replacement of Realm 1.x (in memory) for the members this app calls: where a Realm lives, its schema
// version and migration.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final String path;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(String path, long schemaVersion, RealmMigration migration) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder {
        private final File folder;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder(Context context) {
            folder = context.getFilesDir();
        }

        public Builder name(String filename) {
            // Null or empty names are kept here; Realm throws IllegalArgumentException for them.
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // Negative versions are kept here; Realm rejects them.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(folder, name).getAbsolutePath(), schemaVersion, migration);
        }
    }
}
