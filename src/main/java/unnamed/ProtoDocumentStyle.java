/*
 * Holds many style values as a message object that is driven through dispatch, where a method
 * number selects one of several requests: the initialization flag, schema info, a new instance, a
 * builder, the shared default instance or the parser. The private constructor sets the non-zero
 * defaults, and the static initializer registers DEFAULT_INSTANCE with AbstractMessage. The parser
 * is built lazily on its first request. The schema array ties this class to EnumVerifier
 * validators and to message classes such as ProtoLayoutMessage, ProtoLevelMessage and
 * ProtoSourceMessage.
 */
package unnamed;

public final class ProtoDocumentStyle extends AbstractMessage implements MessageLiteOrBuilder {

  private TimeSpan   fontFamily;

  private Insets     paddingVertical;

  private Summary    borderColor;

  private ProtoList  tabStops;

  private float      baselineShift;

  private Truncation truncation;

  private Summary    highlightColor;

  private float      wordSpacing;

  private ProtoList  extras;

  private int        flags;

  private int        extraFlags;

  private Summary    accentColor;

  private boolean    bold;

  private int        alignment;

  private float      lineSpacing;

  private FloatList  dashPattern;

  private Border     borderStyle;

  private Summary    strokeColor;

  private boolean    underlined;

  private Summary    backgroundColor;

  private int        textAlign;

  private int        maxLines;

  private boolean    visible;

  private Summary    iconColor;

  private ProtoList  decorations;

  private float      opacity;

  private TimeSpan   fontName;

  private int        lineCap;

  private int        lineJoin;

  private ProtoList  dashes;

  private int        writingMode;

  private Summary    strokeColor2;

  private Summary    fillColor;

  private ProtoList  indents;

  private boolean    hyphenate;

  private int        miterLimit;

  private float      letterSpacing;

  private ProtoList  transforms;

  private Summary    textColor;

  private ProtoList  variants;

  private ProtoList  strokes;

  private int        fillRule;

  private float      fontSize;

  private int        overflow;

  private int        direction;

  private boolean    kerning;

  private ProtoList  ligatures;

  private Summary    shadowColor;

  private int        wrap;

  private ProtoList  shadows;

  /**
   * Starts at 2, a value the trailing branch of dispatch never writes because that branch stores
   * only 0 or 1. A 2 therefore shows the flag has not yet been set through dispatch.
   */
  private byte       memoizedIsInitialized = 2;

  private ProtoList  features;

  private int        hinting;

  private ProtoList  axes;

  private Insets     paddingHorizontal;

  /**
   * Fields not assigned here keep Java defaults of 0, 0.0f, false or null, so every Summary,
   * Insets, TimeSpan, Truncation and Border field starts null.
   */
  private ProtoDocumentStyle() {
    // The chained assignments make tabStops, dashes, indents, ligatures, decorations, transforms,
    // features, shadows and strokes all start as the one EmptyList.EMPTY reference.
    this.tabStops = EmptyList.EMPTY;
    this.dashes = this.tabStops;
    // Non-zero defaults are textAlign 17 and lineCap 3, plus 1 for direction, writingMode,
    // fillRule, lineJoin, miterLimit, overflow, wrap and hinting. kerning and hyphenate start
    // true.
    this.textAlign = 17;
    this.indents = this.dashes;
    this.ligatures = this.indents;
    this.kerning = true;
    this.hyphenate = true;
    this.decorations = this.ligatures;
    this.transforms = this.decorations;
    this.features = this.transforms;
    this.direction = 1;
    this.writingMode = 1;
    this.shadows = this.features;
    this.strokes = this.shadows;
    this.fillRule = 1;
    this.dashPattern = FloatLists.EMPTY;
    this.lineCap = 3;
    this.lineJoin = 1;
    this.miterLimit = 1;
    this.overflow = 1;
    this.wrap = 1;
    this.hinting = 1;
    // Reassigned from EmptyList.EMPTY rather than chained from strokes, but it is the same
    // reference, so extras, variants and axes start as that shared empty list too.
    this.extras =  EmptyList.EMPTY;
    this.variants = this.extras;
    this.axes = this.variants;
  }

  // Message runtime hook, selected by method number.
  @Override
  protected final Object dispatch(int method, Object arg) {
    // Subtracting 1 maps method 1 to case 0. Method 2 has no case and, like any other unlisted
    // number, falls through to the assignment after the switch.
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        // A fresh Object[] is built on every method-3 call. It references every EnumVerifier
        // constant from VALIDATOR_2 to VALIDATOR_13 as well as the message classes listed.
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", TimeSpan.class, "", EnumVerifier.VALIDATOR_8, "", "", ProtoLayoutMessage.class, "", Font.class, "", "", "", "", EnumVerifier.VALIDATOR_12, "", EnumVerifier.VALIDATOR_7, "", EnumVerifier.VALIDATOR_11, "", EnumVerifier.VALIDATOR_13, "", "", TimeSpan.class, "", Version2.class, "", "", EnumVerifier.VALIDATOR_2, "", "", EnumVerifier.VALIDATOR_6, "", "", "", EnumVerifier.VALIDATOR_5, "", EnumVerifier.VALIDATOR_3, "", EnumVerifier.VALIDATOR_4, "", EnumVerifier.VALIDATOR_9, "", "", EnumVerifier.VALIDATOR_10, "", ProtoLevelMessage.class, "", ProtoEnumListMessage.class, "", "", "", "", "", ProtoSourceMessage.class, "", TimeSpan.class, "", Tag.class, "", Tag.class, "", Tag.class,
            "", "", "", "", "", "", "", "", "", "", "", "", "" });
      case 3:
        return new ProtoDocumentStyle();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation. The volatile read skips locking once PARSER is set, and the
        // recheck under the class lock stops two racing callers from each building a
        // DefaultParser.
        FlagSet flagSet = PARSER;
        if (flagSet == null)
          synchronized (ProtoDocumentStyle.class) {
            flagSet = PARSER;
            if (flagSet == null)
              PARSER = flagSet = new DefaultParser(DEFAULT_INSTANCE);
          }
        return flagSet;
    }
    // Example: dispatch(2, null) stores 0 and returns null, while any non-null arg stores 1.
    memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
    return null;
  }

  /**
   * Declared before the static block, so the block registers a fully constructed instance rather
   * than null.
   */
  public static final ProtoDocumentStyle DEFAULT_INSTANCE = new ProtoDocumentStyle();

  /**
   * Volatile, so a parser written inside the synchronized block is seen fully built by threads
   * that read it without the lock.
   */
  private static volatile FlagSet PARSER;

  static {
    AbstractMessage.registerDefaultInstance(ProtoDocumentStyle.class, DEFAULT_INSTANCE);
  }
}
