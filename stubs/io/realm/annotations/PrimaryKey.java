/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Marks the field that keys the objects of a class in the in-memory store of RealmStore.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
