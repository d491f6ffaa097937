/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Reaches the objects of RealmStore by class and field name, as a migration does.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, store.tableClass(className), true);
    }

    public DynamicRealmObject createObject(String className) {
        return new DynamicRealmObject(store, store.create(store.tableClass(className)));
    }
}
