/*
 * Stand-in for Realm (io.realm), whose engine is a native library that cannot load on this JVM.
 * Marks a field that may not hold null; the stand-in keeps it as documentation only.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
