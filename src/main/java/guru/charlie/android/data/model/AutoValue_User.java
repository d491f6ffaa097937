/*
 * Holds an immutable user with a uuid and a name, compared by both values, plus a builder that
 * requires both before build creates an instance.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

final class AutoValue_User extends User {

  private final String uuid;
  private final String name;

  private AutoValue_User(
      String uuid,
      String name) {
    this.uuid = uuid;
    this.name = name;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "User{"
        + "uuid=" + uuid
        + ", name=" + name
        + "}";
  }

  /**
   * Accepts any User, not only this class, and reads the other object through its accessors. This
   * object's own fields are never null, because build rejects missing values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return this.uuid.equals(that.uuid())
          && this.name.equals(that.name());
    }
    return false;
  }

  /**
   * Mixes both hash codes using the multiplier 1000003 and lets the int wrap on overflow. With
   * both hash codes 0, the result is 1000003 squared wrapped to an int, which is -721379959.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  static final class Builder extends User.Builder {
    private String uuid;
    private String name;
    Builder() {
    }
    Builder(User source) {
      this.uuid = source.uuid();
      this.name = source.name();
    }
    @Override
    public User.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public User.Builder name(String name) {
      this.name = name;
      return this;
    }
    /**
     * Reports every missing value at once, for example Missing required properties: uuid name when
     * neither was set.
     */
    @Override
    public User build() {
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_User(
          uuid,
          name);
    }
  }

}
