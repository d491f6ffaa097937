/*
 * Wraps a single int as a RealmObject so that integer sequences can be stored as
 * RealmList<IntObject>. The static helpers convert between those lists and plain Integer lists.
 * The accessors go through the realmGet$/realmSet$ pair instead of the field.
 */
package guru.charlie.android.data.realm;

import io.realm.IntObjectRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class IntObject extends RealmObject implements IntObjectRealmProxyInterface {

  private int value;

  public int getValue() {
    return realmGet$value();
  }

  public void setValue(int value) {
    realmSet$value(value);
  }

  /**
   * Copies the values out in list order; despite the name the result is a List, and an empty input
   * gives an empty list.
   */
  public static List<Integer> toIntArray(List<IntObject> intObjects) {
    List<Integer> integers = new ArrayList<>();

    for(IntObject intObject : intObjects) {
      integers.add(intObject.getValue());
    }

    return integers;
  }

  /**
   * Each Integer is unboxed, so a null element throws NullPointerException; the new IntObjects and
   * the list are not yet attached to any Realm.
   */
  public static RealmList<IntObject> intsToIntObjects(List<Integer> integers) {
    RealmList<IntObject> intObjects = new RealmList<>();

    for(int theInteger : integers) {
      IntObject intObject = new IntObject();
      intObject.setValue(theInteger);
      intObjects.add(intObject);
    }

    return intObjects;
  }

  /**
   * The same element-by-element copy as intsToIntObjects, taking each value from a TempIntObject.
   */
  public static RealmList<IntObject> tempIntObjectsToIntObjects(List<TempIntObject> tempIntObjects) {
    RealmList<IntObject> intObjects = new RealmList<>();

    for(TempIntObject tempIntObject : tempIntObjects) {
      IntObject intObject = new IntObject();
      intObject.setValue(tempIntObject.getValue());
      intObjects.add(intObject);
    }

    return intObjects;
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
