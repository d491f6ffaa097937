package io.realm;

import guru.charlie.android.data.realm.TempIntObject;

/**
 * Declares get and set pairs for four stored fields: the uuid and status strings, a long
 * createdAt, and a RealmList of TempIntObject amplitudes.
 */
public interface RealmOngoingSoundVisualizerMessageRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String uuid);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long createdAt);
    public String realmGet$status();
    public void realmSet$status(String status);
    public RealmList<TempIntObject> realmGet$amplitudes();
    public void realmSet$amplitudes(RealmList<TempIntObject> amplitudes);
}
