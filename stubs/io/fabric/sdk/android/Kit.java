/*
 * Stand-in for Fabric (io.fabric.sdk.android), a crash-report service that is not served.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
