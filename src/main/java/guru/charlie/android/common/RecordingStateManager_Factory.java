/*
 * A single enum constant acts as the factory; every get call returns a new manager that starts out
 * not recording.
 */
package guru.charlie.android.common;

import dagger.internal.Factory;

public enum RecordingStateManager_Factory implements Factory<RecordingStateManager> {
  INSTANCE;

  @Override
  public RecordingStateManager get() {
    return new RecordingStateManager();
  }

  public static Factory<RecordingStateManager> create() {
    return INSTANCE;
  }
}
