/*
 * Holds fixed script configuration and two entry points into the acceleration lookup. The static
 * block builds three maps from script key to model name and two small fixed maps, fills the set of
 * default accelerator names, and builds a default FrameInfoProto with mode 1. isAccelerated passes
 * that default context to AccelerationLoader and tests a value derived from the count of the
 * returned session.
 */
package unnamed;

public final class ScriptConfig {
    public static final ImmutableSet defaultAccelerators;
    public static final FrameInfoProto defaultHardwareContext;

    static {
        // The first two maps share fourteen keys, each mapped to a model name; build() is called
        // on every builder.
        ImmutableMapBuilder dspModels = new ImmutableMapBuilder();
        dspModels.put("arabic", "latin_and_arabic_script_tflite");
        dspModels.put("cyrillic", "latin_and_cyrillic_script_dsp");
        dspModels.put("devanagari", "latin_and_devanagari_script_dsp");
        dspModels.put("greek", "latin_and_greek_script_dsp");
        dspModels.put("latin", "latin_script_dsp");
        dspModels.put("latin_script_scriptid", "latin_script_scriptid_dsp");
        dspModels.put("latin_script_all_orientations_scriptid", "latin_script_all_orientations_scriptid_dsp");
        dspModels.put("japanese", "latin_and_japanese_script_dsp");
        dspModels.put("korean", "latin_and_korean_script_dsp");
        dspModels.put("chinese", "latin_and_chinese_script_dsp");
        dspModels.put("tamil", "latin_and_tamil_script_dsp");
        dspModels.put("telugu", "latin_and_telugu_script_dsp");
        dspModels.put("thai", "latin_and_thai_script_dsp");
        dspModels.put("latin_screen", "latin_screen_dsp");
        dspModels.build();
        // This map has one key more than the first, for fifteen in all.
        ImmutableMapBuilder tfliteModels = new ImmutableMapBuilder();
        tfliteModels.put("arabic", "latin_and_arabic_script_tflite");
        tfliteModels.put("cyrillic", "latin_and_cyrillic_script_tflite");
        tfliteModels.put("devanagari", "latin_and_devanagari_script_tflite");
        tfliteModels.put("greek", "latin_and_greek_script_tflite");
        tfliteModels.put("latin", "latin_script_tflite");
        tfliteModels.put("latin_script_scriptid", "latin_script_scriptid_tflite");
        tfliteModels.put("latin_script_all_orientations_scriptid", "latin_script_all_orientations_scriptid_tflite");
        tfliteModels.put("japanese", "latin_and_japanese_script_tflite");
        tfliteModels.put("korean", "latin_and_korean_script_tflite");
        tfliteModels.put("chinese", "latin_and_chinese_script_tflite");
        tfliteModels.put("tamil", "latin_and_tamil_script_tflite");
        tfliteModels.put("telugu", "latin_and_telugu_script_tflite");
        tfliteModels.put("thai", "latin_and_thai_script_tflite");
        tfliteModels.put("latin_screen", "latin_screen_tflite");
        tfliteModels.put("gocr_latin", "gocr_tflite_latin40");
        tfliteModels.build();
        // Covers only two of the keys.
        ImmutableMapBuilder abrolhosModels = new ImmutableMapBuilder();
        abrolhosModels.put("latin_screen", "latin_screen_abrolhos");
        abrolhosModels.put("gocr_latin", "gocr_abrolhos_latin");
        abrolhosModels.build();
        ImmutableMap.of("latin_script_v280560244", "latin_script_dsp", "latin_and_japanese_script_v280560244",
                "latin_and_japanese_script_dsp");
        ImmutableMap.of("latin_script_v280560244", "latin_script_tflite", "latin_and_japanese_script_v280560244",
                "latin_and_japanese_script_tflite");
        // Holds two names, one of them the empty string.
        defaultAccelerators = ImmutableSet.of("", "default");
        ProtoBuilder contextBuilder = FrameInfoProto.DEFAULT_INSTANCE.createBuilder();
        if (contextBuilder.isBuilt) {
            contextBuilder.copyOnWrite();
            contextBuilder.isBuilt = false;
        }
        FrameInfoProto context = (FrameInfoProto) contextBuilder.instance;
        // mode is set to 1 and bit 1 of bitField0 is set with it; the context is built once and
        // reused by every isAccelerated call.
        context.mode = 1;
        context.bitField0 |= 1;
        defaultHardwareContext = (FrameInfoProto) contextBuilder.build();
    }

    /**
     * Runs a full native lookup on every call with no caching, falls back to the default session
     * when payload is null, and returns true only when ProtoEnums.forNumber of the session count
     * yields 5.
     */
    public static boolean isAccelerated() {
        ScanSession session = AccelerationLoader.loadAcceleration(ScriptConfig.defaultHardwareContext).payload;
        int type = ProtoEnums.forNumber((session == null ? ScanSession.DEFAULT_INSTANCE : session).count);
        return type != 0 && type == 5;
    }

    /**
     * Delegates without change, so a null, the default message or a RuntimeException reaches the
     * caller exactly as AccelerationLoader produces it.
     */
    public static SettingsMessage2 loadAcceleration(FrameInfoProto hardwareContext) {
        return AccelerationLoader.loadAcceleration(hardwareContext);
    }
}
