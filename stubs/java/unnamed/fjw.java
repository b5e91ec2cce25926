// Stands in for a protobuf-lite style runtime: the message builder, root of its spellings.
package unnamed;

/**
 * A copy-on-write builder. {@code build()} freezes the instance and hands it out; the next change
 * first copies it ({@code copyOnWrite()}), so a message already built keeps its values.
 *
 * <p>Callers use two member sets on the same object: {@code instance/message/b} for the message
 * being built and {@code isBuilt/built/isShared/shared/c} for its state; the runtime keeps each set
 * in step. The spellings form one chain (fjw, GeneratedMessageLite.Builder, MessageBuilder, fjy,
 * CustomBuilder, ExtendableBuilder, ExtensionBuilder, ExtendableProtoBuilder, ProtoBuilder), and
 * messages hand out the last, which answers to every name.
 */
public class fjw<M extends AbstractMessage> implements MessageLiteOrBuilder, fll, Cloneable {
  public final M defaultInstance;
  public M instance;
  public M message;
  public M b;
  public boolean isBuilt;
  public boolean built;
  public boolean isShared;
  public boolean shared;
  public boolean c;

  @SuppressWarnings("unchecked")
  public fjw(M defaultInstance) {
    this.defaultInstance = defaultInstance;
    setInstance((M) defaultInstance.newMutableInstance());
    setBuilt(false);
  }

  final void setInstance(M value) {
    instance = value;
    message = value;
    b = value;
  }

  final void setBuilt(boolean value) {
    isBuilt = value;
    built = value;
    isShared = value;
    shared = value;
    c = value;
  }

  private M current() {
    // A caller may have replaced the instance under one of its names.
    if (b != instance && b != null) {
      return b;
    }
    return message != instance && message != null ? message : instance;
  }

  /** Copies the instance so that changes no longer reach a message already built. */
  @SuppressWarnings("unchecked")
  public void copyOnWriteInternal() {
    M old = current();
    M copy = (M) defaultInstance.newMutableInstance();
    AbstractMessage.copyFields(old, copy);
    setInstance(copy);
    setBuilt(false);
  }

  public void copyOnWrite() {
    copyOnWriteInternal();
  }

  public final void q() {
    copyOnWriteInternal();
  }

  /** Copies the instance first if it was handed out by build(). */
  public final void ensureMutable() {
    if (isBuilt || built || isShared || shared || c) {
      copyOnWriteInternal();
    }
  }

  public M buildPartial() {
    if (isBuilt || built || isShared || shared || c) {
      return current();
    }
    M value = current();
    value.makeImmutable();
    setInstance(value);
    setBuilt(true);
    return value;
  }

  public M build() {
    return buildPartial();
  }

  public M n() {
    return buildPartial();
  }

  public M getDefaultInstanceForType() {
    return defaultInstance;
  }

  public ProtoBuilder<M> mergeFrom(M other) {
    ensureMutable();
    AbstractMessage.mergeFields(instance, other);
    return self();
  }

  /** Messages hand out ProtoBuilder, the last spelling of the chain, so this is one. */
  @SuppressWarnings("unchecked")
  final ProtoBuilder<M> self() {
    return (ProtoBuilder<M>) this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProtoBuilder clone() {
    ProtoBuilder copy = new ProtoBuilder(defaultInstance);
    AbstractMessage.copyFields(current(), copy.instance);
    return copy;
  }

  // ---- extensions (the instance must be an ExtendableMessage) ----

  public ProtoBuilder<M> setExtension(GeneratedExtension extension, Object value) {
    ensureMutable();
    ((ExtendableMessage) instance).putExtension(extension, value);
    return self();
  }

  public ProtoBuilder<M> clearExtension(GeneratedExtension extension) {
    return setExtension(extension, null);
  }

  public Object getExtension(GeneratedExtension extension) {
    return ((ExtendableMessage) current()).getExtension(extension);
  }

  public boolean hasExtension(GeneratedExtension extension) {
    return ((ExtendableMessage) current()).hasExtension(extension);
  }
}
