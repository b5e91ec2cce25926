package unnamed;

// The flags extension of ServiceRequest. Its field number is not in the tree.
public final class FlagsExtensions {
  public static final GeneratedExtension FLAGS =
      AbstractMessage.newSingularGeneratedExtension(ServiceRequest.DEFAULT_INSTANCE, FlagsPayload.DEFAULT_INSTANCE, FlagsPayload.DEFAULT_INSTANCE, null, -1, FieldKind.MESSAGE);

  private FlagsExtensions() {
  }
}
