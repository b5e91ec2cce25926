package unnamed;

// The log request extension of ServiceRequest. Its field number is not in the tree.
public final class ServiceExtension {
  public static final GeneratedExtension extension =
      AbstractMessage.newSingularGeneratedExtension(ServiceRequest.DEFAULT_INSTANCE, VeLogRequest.DEFAULT_INSTANCE, VeLogRequest.DEFAULT_INSTANCE, null, -2, FieldKind.MESSAGE);

  private ServiceExtension() {
  }
}
