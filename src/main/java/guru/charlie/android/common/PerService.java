package guru.charlie.android.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation used to tag components that provide
 * instances directly tied to a service's lifecycle.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {}
