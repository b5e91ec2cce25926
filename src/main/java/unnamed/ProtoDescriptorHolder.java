package unnamed;

public final class ProtoDescriptorHolder {
    public static final PreviewPackStrings descriptor = AbstractMessage.newExtension(
        ExtensionHost.defaultInstance, AccessGrant.defaultInstance, AccessGrant.defaultInstance, null, 191915334, FieldKind.MESSAGE);
}
