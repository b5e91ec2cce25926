package unnamed;

public final class DescriptorHolder {
    public static final PreviewPackStrings messageExtension;
    public static final PreviewPackStrings enumExtension;

    static {
        PreviewPackStrings myMsg = AbstractMessage.newExtension(ExtensionKeyE.DEFAULT_INSTANCE, ErrorDetail.DEFAULT_INSTANCE, ErrorDetail.DEFAULT_INSTANCE, null, 150312205, FieldKind.MESSAGE);
        messageExtension = myMsg;
        enumExtension = AbstractMessage.newExtension(ExtensionKeyE.DEFAULT_INSTANCE, PlatformType.PLATFORM_UNSPECIFIED, null, PlatformType.internalValueMap, 199432187, FieldKind.ENUM);
    }
}
