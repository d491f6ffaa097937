package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

/**
 * Base for chat items. Each subclass supplies hasChanged, and uuid, sender and createdAt are
 * shared by all of them.
 */
public abstract class ChatMessage implements Listable {

  /**
   * Unique identifier of this message.
   */
  @NonNull
  public abstract String uuid();

  /**
   * Unix epoch time (in milliseconds) at the time this message was sent.
   */
  public abstract long createdAt();

  /**
   * A {@link User} that represents the sender.
   */
  @NonNull
  public abstract User sender();

  /**
   * Indicates whether the time divider will be displayed above this message.
   */
  public abstract boolean showDate();

}
