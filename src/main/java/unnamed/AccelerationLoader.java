/*
 * Asks native code, through a hardware context built from an optional FrameInfoProto, for the
 * acceleration settings tied to one fixed model name, and turns the returned bytes into a
 * SettingsMessage2. The result is null when the native side returns no bytes, the shared default
 * message when running under Robolectric, and a RuntimeException when the bytes do not parse.
 */
package unnamed;

import android.os.Build;

import com.google.android.libraries.vision.visionkit.pipeline.VisionKitAndroidHardwareContext;
import com.google.android.libraries.vision.visionkit.pipeline.VisionKitAndroidHardwareContextModuleJNI;

public final class AccelerationLoader {
    static {
        ImmutableSet.of("google-edgetpu");
        ImmutableSet.of("", "default");
    }

    /**
     * Loads the supported optional hardware accelerations given the context.<br>
     * Returns null if none is found.<br>
     *
     */
    public static SettingsMessage2 loadAcceleration(FrameInfoProto hardwareContext) {
        // Robolectric reports "robolectric" as Build.FINGERPRINT, so tests get the default
        // settings and never reach the JNI calls below.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return SettingsMessage2.DEFAULT_INSTANCE;
        }
        SettingsMessage2 acceleration = null;
        // A null context reaches native code as a null byte array instead of serialized bytes; the
        // two trailing arguments are always null and 0.
        VisionKitAndroidHardwareContext context = new VisionKitAndroidHardwareContext(
                VisionKitAndroidHardwareContextModuleJNI.new_VisionKitAndroidHardwareContext(
                        hardwareContext == null ? null : hardwareContext.toByteArray(), null, 0));
        // Settings are looked up for the single hard-coded name; a null result leaves acceleration
        // null, and it is returned as is.
        byte[] settings = VisionKitAndroidHardwareContextModuleJNI.VisionKitAndroidHardwareContext_AccelerationSettings(
                context.a,
                context,
                "latin_script_v280560244"
        );
        if(settings != null) {
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
                // Parsing uses the empty extension registry, so extension fields are not resolved.
                acceleration = (SettingsMessage2) AbstractMessage.parseFrom(SettingsMessage2.DEFAULT_INSTANCE, settings, registry);
            }
            catch(ProtoParseException e) {
                // A parse failure is rethrown unchecked, so callers such as
                // ScriptConfig.isAccelerated see an exception rather than a null.
                throw new RuntimeException(
                        "Unable to parse com.google.protos.acceleration.AllowlistOuterClass.Acceleration protocol message.",
                        e
                );
            }
        }

        return acceleration;
    }
}
