/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Run by RealmStore when a store is opened with a higher schema version than it was written with.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
