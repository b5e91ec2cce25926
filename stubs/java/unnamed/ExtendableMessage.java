// Stands in for a protobuf-lite style runtime: the base of messages that carry extensions.
package unnamed;

/** Spelling: fjz. */
public abstract class ExtendableMessage<M, B> extends fkb<M, B> {
  public FieldSet extensions = FieldSet.EMPTY;

  /** Fails when {@code extension} extends another message type. */
  public final void checkExtension(GeneratedExtension extension) {
    Object containing = extension.containingTypeDefaultInstance;
    if (containing != null && containing.getClass() != getClass()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
  }

  public final void bindExtension(GeneratedExtension extension) {
    checkExtension(extension);
  }

  public final boolean hasExtension(GeneratedExtension extension) {
    checkExtension(extension);
    return extensions.has(extension.descriptor);
  }

  public final Object getExtension(GeneratedExtension extension) {
    checkExtension(extension);
    Object value = extensions.get(extension.descriptor);
    return value == null ? extension.defaultValue : extension.fromStored(value);
  }

  final void putExtension(GeneratedExtension extension, Object value) {
    checkExtension(extension);
    extensions = extensions.with(extension.descriptor, value);
  }
}
