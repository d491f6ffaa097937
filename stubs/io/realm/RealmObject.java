/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Base of the stored model classes; an object handed out by a query knows its store.
 */
package io.realm;

public abstract class RealmObject {

    /** The store that holds this object, or null while it is a plain object. */
    RealmStore store;

    /** Removes this object from its store; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not managed by Realm.");
        }
        store.remove(this);
    }
}
