package unnamed;

import com.google.android.gms.internal.play_billing.zzhg;

public abstract class MessageBase extends AbstractMessageBuilder {

  public final MessageLite defaultInstance;

  public MessageLite instance;

  public MessageBase(MessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
    // The default instance is never edited; the builder always works on a fresh mutable instance
    // taken from it.
    if (!defaultInstance.isMutable()) {
      instance = defaultInstance.newMutableInstance();
    } else {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
  }

  /** Merges {@code message} into {@code messageToMerge} using the schema for its class. */
  public static void invokeMerge(Object messageToMerge, Object message) {
    Protobuf.getInstance().schemaFor(messageToMerge.getClass()).mergeFrom(messageToMerge, message);
  }

  /**
   * Copy-on-write: the frozen instance may already be held by a caller of getInstance, so changes
   * go to a new copy.
   */
  public void makeMutableCopy() {
    MessageLite newInstance = defaultInstance.newMutableInstance();
    invokeMerge(newInstance, instance);
    instance = newInstance;
  }

  public final void ensureMutable() {
    if (!instance.isMutable()) {
      makeMutableCopy();
    }
  }

  @Override
  public MessageLite getInstance() {
    // Freezes the instance in place and returns that same object, so any later change must first
    // copy it.
    if (!instance.isMutable()) {
      return instance;
    }
    instance.makeImmutable();
    return instance;
  }

  public final MessageLite build() {
    MessageLite result = getInstance();
    if (!result.isInitialized()) {
      throw new zzhg(result);
    }
    return result;
  }

  /**
   * Merge the content of {@code message} into this builder.
   *
   * @param message the message whose content should be merged into this builder.
   */
  public final MessageBase mergeFrom(MessageLite message) {
    // Merging the default instance changes nothing.
    if (defaultInstance.equals(message)) {
      return this;
    }

    // Copy first, so that a message handed out earlier stays unchanged.
    ensureMutable();
    invokeMerge(instance, message);
    return this;
  }

  @Override
  public final MessageBase clone() {
    // Creates a new builder from the default instance.
    MessageBase builder = (MessageBase) defaultInstance.dynamicMethod(5, null, null);
    // Both builders share the frozen instance, and each one copies it before its first change.
    builder.instance = getInstance();
    return builder;
  }
}
