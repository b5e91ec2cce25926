/*
 * Builds fifteen GeneratedExtension constants once, in the static block, each from the
 * DEFAULT_INSTANCE of fjh, fjc, fjf, fjd, fjg or fji together with a field number and a FieldKind.
 * Most calls also pass a default value and an optional enum value map. DescriptorLookup returns
 * these same fields for the same class name and number, so a number here and its case there must
 * be kept equal.
 */
package unnamed;

public final class FeatureOptions {
    public static final GeneratedExtension bytesOption;
    public static final GeneratedExtension disabledFlagE;
    public static final GeneratedExtension disabledFlagI;
    public static final GeneratedExtension disabledFlagO;
    public static final GeneratedExtension enabledFlagD;
    public static final GeneratedExtension enabledFlagH;
    public static final GeneratedExtension enabledFlagJ;
    public static final GeneratedExtension enabledFlagN;
    public static final GeneratedExtension enumNone;
    public static final GeneratedExtension flagOff;
    public static final GeneratedExtension flagOn;
    public static final GeneratedExtension mandatoryString;
    public static final GeneratedExtension nanoLevel;
    public static final GeneratedExtension stringOption;
    public static final GeneratedExtension stringOptionF;

    static {
        // Every field is static final, so the compiler requires this block to assign each exactly
        // once. The several locals holding the same DEFAULT_INSTANCE carry no separate meaning.
        fjh extensionKeyB = fjh.DEFAULT_INSTANCE;
        // falseValue and trueValue are boxed once and reused as the default for every BOOL field
        // below. Each default matches its field's name: flagOff and the disabled flags get false,
        // while flagOn and the enabled flags get true.
        Boolean falseValue = false;
        flagOff = GeneratedMessageLite.N(extensionKeyB, falseValue, null, null, 147618788, FieldKind.BOOL);

        fjh extensionKeyB2 = fjh.DEFAULT_INSTANCE;
        Boolean trueValue = true;
        flagOn = GeneratedMessageLite.N(extensionKeyB2, trueValue, null, null, 149418587, FieldKind.BOOL);

        fjh extensionKeyB4 = fjh.DEFAULT_INSTANCE;
        stringOption = GeneratedMessageLite.N(extensionKeyB4, "", null, null, 190288050, FieldKind.STRING);

        fjc extensionKeyD = fjc.DEFAULT_INSTANCE;
        enabledFlagD = GeneratedMessageLite.N(extensionKeyD, trueValue, null, null, 149419467, FieldKind.BOOL);

        fjc extensionKeyD2 = fjc.DEFAULT_INSTANCE;
        disabledFlagE = GeneratedMessageLite.N(extensionKeyD2, falseValue, null, null, 163526403, FieldKind.BOOL);

        fjc extensionKeyD3 = fjc.DEFAULT_INSTANCE;
        stringOptionF = GeneratedMessageLite.N(extensionKeyD3, "", null, null, 190295313, FieldKind.STRING);

        fjf extensionKeyC = fjf.DEFAULT_INSTANCE;
        OptimizeMode optimizeMode = OptimizeMode.NANO;
        // Only the two ENUM fields pass a value map in the fourth argument: OptimizeMode.VALUE_MAP
        // here and ExtensionEnum.VALUE_MAP for enumNone. Every other call passes null there.
        nanoLevel = GeneratedMessageLite.N(extensionKeyC, optimizeMode, null, OptimizeMode.VALUE_MAP, 179701954, FieldKind.ENUM);

        fjd extensionKeyE = fjd.DEFAULT_INSTANCE;
        enabledFlagH = GeneratedMessageLite.N(extensionKeyE, trueValue, null, null, 162702653, FieldKind.BOOL);

        fjd extensionKeyE2 = fjd.DEFAULT_INSTANCE;
        disabledFlagI = GeneratedMessageLite.N(extensionKeyE2, falseValue, null, null, 163486533, FieldKind.BOOL);

        fjd extensionKeyE3 = fjd.DEFAULT_INSTANCE;
        enabledFlagJ = GeneratedMessageLite.N(extensionKeyE3, trueValue, null, null, 170261731, FieldKind.BOOL);

        fjd extensionKeyE4 = fjd.DEFAULT_INSTANCE;
        // This field is built through M, which receives no default value, unlike the N calls
        // around it.
        mandatoryString = GeneratedMessageLite.M(extensionKeyE4, null, 179096040, FieldKind.STRING);

        fjg extensionKeyA = fjg.DEFAULT_INSTANCE;
        ExtensionEnum noneValue = ExtensionEnum.NONE;
        enumNone = GeneratedMessageLite.N(extensionKeyA, noneValue, null, ExtensionEnum.VALUE_MAP, 155465253, FieldKind.ENUM);

        fjg extensionKeyA2 = fjg.DEFAULT_INSTANCE;
        bytesOption = GeneratedMessageLite.N(extensionKeyA2, ByteString.EMPTY, null, null, 157245250, FieldKind.BYTES);

        fjg extensionKeyA3 = fjg.DEFAULT_INSTANCE;
        enabledFlagN = GeneratedMessageLite.N(extensionKeyA3, trueValue, null, null, 180648220, FieldKind.BOOL);

        fji extensionKeyF = fji.DEFAULT_INSTANCE;
        disabledFlagO = GeneratedMessageLite.N(extensionKeyF, falseValue, null, null, 211030419, FieldKind.BOOL);
    }
}
