/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Names the in-memory store (by the path a Realm file would have) and how it is seeded and migrated.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final String path;
    final Realm.Transaction initialData;
    final RealmMigration migration;
    final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.folder, builder.name).getAbsolutePath();
        initialData = builder.initialData;
        migration = builder.migration;
        schemaVersion = builder.schemaVersion;
    }

    public static class Builder {
        private final File folder;
        private String name = "default.realm";
        private Realm.Transaction initialData;
        private RealmMigration migration;
        private long schemaVersion;

        public Builder(Context context) {
            folder = context.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Runs once, in a write transaction, when the named store is first created. */
        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
