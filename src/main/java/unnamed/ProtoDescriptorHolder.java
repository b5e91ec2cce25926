/*
 * Creates one extension on ExtensionHost whose value type and default are AccessGrant, with kind
 * MESSAGE.
 */
package unnamed;

public final class ProtoDescriptorHolder {
    public static final GeneratedExtension descriptor = AbstractMessage.newExtension(
        ExtensionHost.defaultInstance, AccessGrant.defaultInstance, AccessGrant.defaultInstance, null, 191915334, FieldKind.MESSAGE);
}
