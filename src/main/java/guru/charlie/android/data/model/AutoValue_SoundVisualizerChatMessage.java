/*
 * Immutable chat message carrying a status text and a list of sample amplitudes; every field is
 * required. The nested Builder can start empty or from an existing message, so a caller can copy a
 * message and change only some fields before build(). build() lists all unset fields in one
 * IllegalStateException. No equals or hashCode is defined here.
 */
package guru.charlie.android.data.model;

import android.support.annotation.NonNull;

import java.util.List;

final class AutoValue_SoundVisualizerChatMessage extends SoundVisualizerChatMessage {

  private final String uuid;

  private final User sender;

  private final long createdAt;

  private final boolean showDate;

  private final String status;

  private final List<Integer> sampleAmplitudes;

  AutoValue_SoundVisualizerChatMessage(
      String uuid,
      User sender,
      long createdAt,
      boolean showDate,
      String status,
      List<Integer> sampleAmplitudes) {
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (sender == null) {
      throw new NullPointerException("Null sender");
    }
    this.sender = sender;
    this.createdAt = createdAt;
    this.showDate = showDate;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // The list must be non-null but may be empty; the reference given is stored as is, not copied.
    if (sampleAmplitudes == null) {
      throw new NullPointerException("Null sampleAmplitudes");
    }
    this.sampleAmplitudes = sampleAmplitudes;
  }

  @NonNull
  @Override
  public String uuid() {
    return uuid;
  }

  @NonNull
  @Override
  public User sender() {
    return sender;
  }

  @Override
  public long createdAt() {
    return createdAt;
  }

  @Override
  public boolean showDate() {
    return showDate;
  }

  @NonNull
  @Override
  public String status() {
    return status;
  }

  @NonNull
  @Override
  public List<Integer> sampleAmplitudes() {
    return sampleAmplitudes;
  }

  @Override
  public String toString() {
    // The amplitude list is printed through its own toString.
    return "SoundVisualizerChatMessage{"
        + "uuid=" + uuid + ", "
        + "sender=" + sender + ", "
        + "createdAt=" + createdAt + ", "
        + "showDate=" + showDate + ", "
        + "status=" + status + ", "
        + "sampleAmplitudes=" + sampleAmplitudes
        + "}";
  }

  /**
   * All fields start null. The boxed Long and Boolean let build() tell an unset createdAt or
   * showDate apart from one set to 0 or false.
   */
  static final class Builder extends SoundVisualizerChatMessage.Builder {
    private String uuid;
    private User sender;
    private Long createdAt;
    private Boolean showDate;
    private String status;
    private List<Integer> sampleAmplitudes;
    Builder() {
    }
    /**
     * Seeds every field from source, so build() succeeds at once and yields a copy with the same
     * values. For example, new Builder(msg).status(s).build() changes only the status. The
     * primitives are boxed here, and the list reference is shared with source.
     */
    Builder(SoundVisualizerChatMessage source) {
      this.uuid = source.uuid();
      this.sender = source.sender();
      this.createdAt = source.createdAt();
      this.showDate = source.showDate();
      this.status = source.status();
      this.sampleAmplitudes = source.sampleAmplitudes();
    }
    /**
     * Each setter only stores the value, null included, and returns this; a null here reappears as
     * a missing field in build().
     */
    @Override
    public SoundVisualizerChatMessage.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage.Builder sender(User sender) {
      this.sender = sender;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage.Builder createdAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage.Builder showDate(boolean showDate) {
      this.showDate = showDate;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage.Builder sampleAmplitudes(List<Integer> sampleAmplitudes) {
      this.sampleAmplitudes = sampleAmplitudes;
      return this;
    }
    @Override
    public SoundVisualizerChatMessage build() {
      // For example, a fresh Builder with only uuid and sender set fails with "Missing required
      // properties: createdAt showDate status sampleAmplitudes".
      String missing = "";
      if (uuid == null) {
        missing += " uuid";
      }
      if (sender == null) {
        missing += " sender";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (showDate == null) {
        missing += " showDate";
      }
      if (status == null) {
        missing += " status";
      }
      if (sampleAmplitudes == null) {
        missing += " sampleAmplitudes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks must pass first, because unboxing a null createdAt or showDate in this call
      // would throw a NullPointerException that does not name the field.
      return new AutoValue_SoundVisualizerChatMessage(
          this.uuid,
          this.sender,
          this.createdAt,
          this.showDate,
          this.status,
          this.sampleAmplitudes);
    }
  }

}
