/*
 * Declares one extension descriptor on SyncState, built from SessionConfig's default instance with
 * kind FieldKind.MESSAGE.
 */
package unnamed;

public final class ExtensionDescriptors {
    public static final GeneratedExtension pageExtension = AbstractMessage.newSingularGeneratedExtension(SyncState.DEFAULT_INSTANCE, SessionConfig.DEFAULT_INSTANCE, SessionConfig.DEFAULT_INSTANCE, null, 1000, FieldKind.MESSAGE);
}
