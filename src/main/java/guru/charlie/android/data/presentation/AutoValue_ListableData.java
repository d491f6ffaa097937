/*
 * Concrete immutable holder behind ListableData: two required lists, set through the nested
 * Builder, with equals, hashCode and toString computed over both. The Builder accepts the fields
 * in any order, and build() refuses to make an instance while either list is null.
 */
package guru.charlie.android.data.presentation;

import android.support.annotation.NonNull;

import com.hannesdorfmann.adaptercommands.command.AdapterCommand;

import guru.charlie.android.data.model.Listable;

import java.util.List;

final class AutoValue_ListableData extends ListableData {
    private final List<Listable> data;
    private final List<AdapterCommand> adapterCommands;

  private AutoValue_ListableData(
      List<Listable> data,
      List<AdapterCommand> adapterCommands) {
    this.data = data;
    this.adapterCommands = adapterCommands;
  }

  @NonNull
  @Override public List<Listable> data() {
    return data;
  }

  @NonNull
  @Override public List<AdapterCommand> adapterCommands() {
    return adapterCommands;
  }

  @Override
  public String toString() {
    return "ListableData{"
        + "data=" + data
        + ", adapterCommands=" + adapterCommands
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ListableData matches, not just this class, and both lists are compared through the other
    // object's accessors.
    if (o instanceof ListableData) {
      ListableData that = (ListableData) o;
      return (this.data.equals(that.data()))
           && (this.adapterCommands.equals(that.adapterCommands()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With data hash d and command hash c, h ends as ((1 * 1000003) ^ d) * 1000003 ^ c; int
    // multiplication simply wraps on overflow.
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= adapterCommands.hashCode();
    return h;
  }

  static final class Builder extends ListableData.Builder {
    private List<Listable> data;
    private List<AdapterCommand> adapterCommands;
    Builder() {
    }
    /**
     * Seeds the builder from an existing value, reusing the same two list objects rather than
     * copying them.
     */
    Builder(ListableData source) {
      this.data = source.data();
      this.adapterCommands = source.adapterCommands();
    }
    @Override
    public ListableData.Builder data(List<Listable> data) {
      this.data = data;
      return this;
    }
    @Override
    public ListableData.Builder adapterCommands(List<AdapterCommand> adapterCommands) {
      this.adapterCommands = adapterCommands;
      return this;
    }
    @Override
    public ListableData build() {
      // Names of unset properties collect here; with both unset, the message reads "Missing
      // required properties: data adapterCommands".
      String missing = "";
      if (data == null) {
        missing += " data";
      }
      if (adapterCommands == null) {
        missing += " adapterCommands";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListableData(
          data,
          adapterCommands);
    }
  }

}
