/*
 * Get and set pair for one stored int field, value.
 */
package io.realm;

public interface IntObjectRealmProxyInterface {
    public int realmGet$value();
    public void realmSet$value(int value);
}
