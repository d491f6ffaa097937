package guru.charlie.android.data.model;

/**
 * Class that needs to determine whether the object reference has changed.
 */
interface ChangeDetectable<T> {

  /**
   * Returns whether this object is different than the other object.
   *
   * @param other the other object to be compared with this object
   * @return whether this object has been changed
   */
  boolean hasChanged(T other);
}
