/*
 * Stores one visualizer message: a required string key, a creation time, a status string and a
 * list of amplitude values wrapped as TempIntObject. As in the other Realm models, the public
 * accessors delegate to the realmGet$/realmSet$ pairs, which use plain fields until Realm manages
 * the object.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmOngoingSoundVisualizerMessageRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

/**
 * The sound visualizer message of the recording under way; at most one is stored, under a fixed
 * uuid, and it is deleted when the recording ends.
 */
public class RealmOngoingSoundVisualizerMessage extends RealmObject implements RealmOngoingSoundVisualizerMessageRealmProxyInterface {

  @PrimaryKey @Required
  private String uuid;

  private long createdAt;

  private String status;

  /**
   * TempIntObject.toIntArray turns this list back into Integers in the same order.
   */
  private RealmList<TempIntObject> amplitudes;

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public long getCreatedAt() {
    return realmGet$createdAt();
  }

  public void setCreatedAt(long createdAt) {
    realmSet$createdAt(createdAt);
  }

  public String getStatus() {
    return realmGet$status();
  }

  public void setStatus(String status) {
    realmSet$status(status);
  }

  public RealmList<TempIntObject> getAmplitudes() {
    return realmGet$amplitudes();
  }

  public void setAmplitudes(RealmList<TempIntObject> amplitudes) {
    realmSet$amplitudes(amplitudes);
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public long realmGet$createdAt() {
    return createdAt;
  }

  @Override
  public void realmSet$createdAt(long createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public String realmGet$status() {
    return status;
  }

  @Override
  public void realmSet$status(String status) {
    this.status = status;
  }

  @Override
  public RealmList<TempIntObject> realmGet$amplitudes() {
    return amplitudes;
  }

  @Override
  public void realmSet$amplitudes(RealmList<TempIntObject> amplitudes) {
    this.amplitudes = amplitudes;
  }
}
