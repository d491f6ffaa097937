/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
