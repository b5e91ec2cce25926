/*
 * Lite protocol-buffer message that nests a Timestamp, a Duration2, a Handshake and a Credentials.
 * It also has integer, string and list fields and a presence bit field. Its schema refers to two
 * FieldTypes verifiers and to Marker2's default instance. Dispatch through a records the
 * initialized state as well as supplying the schema, instances, builder and parser. The static
 * block registers the default instance before building TYPE_DESCRIPTOR against Marker3, so that
 * call sees a non-null default.
 */
package unnamed;

public final class Envelope4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  /** Extension of Marker3 whose value is this message. */
  public static final GeneratedExtension TYPE_DESCRIPTOR;
  private Envelope4() {
    token = "";
    // The list starts as the shared static empty list, so a new message allocates no list of its
    // own.
    meta=ProtobufArrayList.EMPTY_LIST;
  }

  private static volatile Parser PARSER;
  /**
   * The four nested message fields stay null until set, because the constructor leaves them
   * unassigned.
   */
  private Timestamp header;

  private Duration2 body;

  private Handshake footer;

  private Credentials trailer;

  private int version;

  private String token;

  private int sequence;

  private ProtobufList meta;

  private int bitField0;

  private int flags;
  /**
   * Starts at 2, a value the default case never stores, meaning the state is not recorded yet.
   */
  private byte memoizedIsInitialized = 2;
  // Message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser; anything else stores the initialized flag.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return memoizedIsInitialized;
      case 2:
        var objects = new Object[]{
                "",
                "",
                "",
                "",
                FieldTypes.ENVELOPE_VERSION_VERIFIER,
                "",
                Marker2.DEFAULT_INSTANCE,
                "",
                FieldTypes.ENVELOPE_FLAGS_VERIFIER,
                "",
                "",
                "",
                ""
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new Envelope4();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(Envelope4.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      // A null arg0 records 0 and any other arg0 records 1. For example, method 2 shifts to case
      // 1, which is unlisted and lands here.
      default:memoizedIsInitialized=(byte)(arg0==null?0:1);return null;
    }
  }
  public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();
  static{
    registerDefaultInstance(Envelope4.class,DEFAULT_INSTANCE);
    // Runs after the DEFAULT_INSTANCE initializer, which precedes it in the text, so that instance
    // is passed rather than null. The call also receives 106879161 and FieldType.MESSAGE.
    TYPE_DESCRIPTOR = N(
            Marker3.DEFAULT_INSTANCE,DEFAULT_INSTANCE, DEFAULT_INSTANCE,
            null, 106879161, FieldType.MESSAGE);
  }
}
