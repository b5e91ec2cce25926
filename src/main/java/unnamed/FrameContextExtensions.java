package unnamed;

// The frame metadata extension of FrameContext. Its field number is not in the tree.
public final class FrameContextExtensions {
  public static final GeneratedExtension metadata =
      AbstractMessage.newSingularGeneratedExtension(FrameContext.DEFAULT_INSTANCE, FrameMetadata.DEFAULT_INSTANCE, FrameMetadata.DEFAULT_INSTANCE, null, -1, FieldKind.MESSAGE);

  private FrameContextExtensions() {
  }
}
