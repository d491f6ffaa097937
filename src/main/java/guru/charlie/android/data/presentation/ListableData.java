package guru.charlie.android.data.presentation;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.hannesdorfmann.adaptercommands.command.AdapterCommand;

import guru.charlie.android.data.model.Listable;

import java.util.List;

/**
 * Value Type that holds Data and Commands for RecyclerView Adapter
 */
@AutoValue
public abstract class ListableData {

  /**
   * Returns the list items.
   */
  @NonNull public abstract List<Listable> data();

  /**
   * Returns the commands to apply to the RecyclerView adapter.
   */
  @NonNull public abstract List<AdapterCommand> adapterCommands();

  /**
   * Both data and adapterCommands must be set before build(), or it throws IllegalStateException.
   */
  @NonNull public static Builder builder() {
    return new AutoValue_ListableData.Builder();
  }

  /**
   * Setters return the builder so calls can be chained.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder data(List<Listable> data);

    public abstract Builder adapterCommands(List<AdapterCommand> adapterCommands);

    public abstract ListableData build();
  }
}
