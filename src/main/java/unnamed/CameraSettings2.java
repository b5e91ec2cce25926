/*
 * Stores camera settings such as size, rotation, exposure, quality, focus and flash; like its
 * sibling classes it answers numbered requests through a, building its parser once and then
 * sharing it.
 */
package unnamed;

public final class CameraSettings2 extends fkb implements fll {
    public static final CameraSettings2 DEFAULT_INSTANCE = new CameraSettings2();
    private static volatile flq PARSER;
    private int presenceBits;
    private String modelVersion;
    private String modelName;
    private int height;
    private int rotation;
    private int exposure;
    private int quality;
    private boolean autoFocus;
    private boolean flashEnabled;
    private int width;

    private CameraSettings2() {
        // flashEnabled starts true, unlike autoFocus, so a new instance reports flash on until it
        // is changed.
        this.flashEnabled = true;
        this.modelName = "";
        this.modelVersion = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            // The field table pairs entries with MessageFields verifiers: one for height, one for
            // rotation and three that share CAMERA_VALUE_VERIFIER.
            Object[] objects = {"", "", "", MessageFields.CAMERA_HEIGHT_VERIFIER, "", "", MessageFields.ROTATION_VERIFIER, "", MessageFields.CAMERA_VALUE_VERIFIER, "", MessageFields.CAMERA_VALUE_VERIFIER, "", MessageFields.CAMERA_VALUE_VERIFIER, "", ""};
            return H(CameraSettings2.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new CameraSettings2();
        case 4:
            return new fjw<>(CameraSettings2.DEFAULT_INSTANCE);
        case 5:
            return CameraSettings2.DEFAULT_INSTANCE;
        case 6: {
            // Double-checked locking: the unlocked read of the volatile PARSER is the fast path,
            // and the re-read inside the lock stops two racing threads from each creating an fjx.
            flq parser = CameraSettings2.PARSER;
            if(parser == null) {
                synchronized(CameraSettings2.class) {
                    parser = CameraSettings2.PARSER;
                    if(parser == null) {
                        parser = new fjx(CameraSettings2.DEFAULT_INSTANCE);
                        CameraSettings2.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(CameraSettings2.class, CameraSettings2.DEFAULT_INSTANCE);
    }
}
