package io.realm;

/**
 * Get and set pair for one stored int field, value.
 */
public interface TempIntObjectRealmProxyInterface {
    public int realmGet$value();
    public void realmSet$value(int value);
}
