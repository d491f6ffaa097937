package guru.charlie.android.data.realm;

import io.realm.RealmObject;
import io.realm.TempIntObjectRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one int of the ongoing sound visualizer message, so that it can be held in a RealmList.
 */
public class TempIntObject extends RealmObject implements TempIntObjectRealmProxyInterface {

  private int value;

  public int getValue() {
    return realmGet$value();
  }

  public void setValue(int value) {
    realmSet$value(value);
  }

  /**
   * Returns a new List in the same order as the input.
   */
  public static List<Integer> toIntArray(List<TempIntObject> tempIntObjects) {
    List<Integer> integers = new ArrayList<>();

    for (TempIntObject tempIntObject : tempIntObjects) {
      integers.add(tempIntObject.getValue());
    }

    return integers;
  }

  @Override
  public int realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$value(int value) {
    this.value = value;
  }
}
