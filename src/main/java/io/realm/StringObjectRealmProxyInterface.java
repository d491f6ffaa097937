package io.realm;

/**
 * Get and set pair for one stored string field, value.
 */
public interface StringObjectRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
