/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * One stored object, read and written by field name.
 */
package io.realm;

public class DynamicRealmObject {

    private final RealmStore store;
    private final RealmObject row;

    DynamicRealmObject(RealmStore store, RealmObject row) {
        this.store = store;
        this.row = row;
    }

    public void setString(String fieldName, String value) {
        store.set(row, fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        store.set(row, fieldName, value);
    }

    public void setInt(String fieldName, long value) {
        store.set(row, fieldName, value);
    }

    public void deleteFromRealm() {
        store.remove(row);
    }
}
