/*
 * Holds two extension descriptors, both created once when the class loads. One attaches
 * ModelSettings to ExtensionKeyB messages and the other attaches TogglePair to ExtensionKeyC
 * messages. Each passes the carried type's default instance twice and null in the fourth position.
 */
package unnamed;

public final class FaceExtensions {
    public static final GeneratedExtension faceAttributesExtension;
    public static final GeneratedExtension faceEmbedderExtension;

    static {
        // Both extensions share the same field number on different extendee messages.
        faceAttributesExtension = AbstractMessage
                .newGeneratedExtension(
                        ExtensionKeyB.DEFAULT_INSTANCE,
                        ModelSettings.DEFAULT_INSTANCE,
                        ModelSettings.DEFAULT_INSTANCE,
                        null,
                        304711012,
                        FieldKind.MESSAGE);
        // Building this descriptor forces static initialization of ExtensionKeyC and TogglePair,
        // so their default instances exist before they are passed in.
        faceEmbedderExtension = AbstractMessage
                .newGeneratedExtension(
                        ExtensionKeyC.DEFAULT_INSTANCE,
                        TogglePair.DEFAULT_INSTANCE,
                        TogglePair.DEFAULT_INSTANCE,
                        null,
                        304711012,
                        FieldKind.MESSAGE);
    }
}
