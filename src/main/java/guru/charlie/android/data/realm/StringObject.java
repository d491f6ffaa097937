/*
 * Lets strings live in a RealmList by wrapping each one in its own RealmObject, and converts whole
 * lists both ways, keeping their order.
 */
package guru.charlie.android.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.StringObjectRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one String so that a value can be held in a RealmList.
 */
public class StringObject extends RealmObject implements StringObjectRealmProxyInterface {

  private String value;

  public String getValue() {
    return realmGet$value();
  }

  public void setValue(String value) {
    realmSet$value(value);
  }

  /**
   * Returns a new List in the same order as the input.
   */
  public static List<String> stringObjectsToStrings(List<StringObject> stringObjects) {
    // A null input list throws NullPointerException at the loop; an empty one gives an empty list.
    List<String> strings = new ArrayList<>();

    for (StringObject stringObject : stringObjects) {
      strings.add(stringObject.getValue());
    }

    return strings;
  }

  public static RealmList<StringObject> stringsToStringObjects(List<String> strings) {
    // Each wrapper is a new unmanaged object; the list ["a", "b"] yields two StringObjects holding
    // "a" then "b".
    RealmList<StringObject> stringObjects = new RealmList<>();

    for (String string : strings) {
      StringObject stringObject = new StringObject();
      stringObject.setValue(string);
      stringObjects.add(stringObject);
    }

    return stringObjects;
  }

  @Override
  public String realmGet$value() {
    return value;
  }

  @Override
  public void realmSet$value(String value) {
    this.value = value;
  }
}
