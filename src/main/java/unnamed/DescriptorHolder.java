/*
 * Holds two extensions on the ExtensionKeyE message, created once at class load: one carrying an
 * ErrorDetail message, one carrying a PlatformType enum.
 */
package unnamed;

public final class DescriptorHolder {
    public static final GeneratedExtension messageExtension;
    public static final GeneratedExtension enumExtension;

    static {
        GeneratedExtension myMsg = AbstractMessage.newExtension(ExtensionKeyE.DEFAULT_INSTANCE, ErrorDetail.DEFAULT_INSTANCE, ErrorDetail.DEFAULT_INSTANCE, null, 150312205, FieldKind.MESSAGE);
        messageExtension = myMsg;
        // The enum extension passes PlatformType's value map, which resolves numbers through
        // PlatformType.forNumber.
        enumExtension = AbstractMessage.newExtension(ExtensionKeyE.DEFAULT_INSTANCE, PlatformType.PLATFORM_UNSPECIFIED, null, PlatformType.internalValueMap, 199432187, FieldKind.ENUM);
    }
}
