package io.realm;

/**
 * Get and set pairs for a user's two string fields, uuid and name.
 */
public interface RealmUserRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public String realmGet$name();
    public void realmSet$name(String name);
}
