/*
 * Extendable lite protocol-buffer message with no fields of its own. Dimensions3 builds an
 * extension against its default instance. Dispatch through a hands out an ExtendableBuilder rather
 * than a plain Builder, so builders can carry extensions. It also records its initialized state in
 * memoizedIsInitialized.
 */
package unnamed;

public final class Handshake extends ExtendableMessage implements MessageLiteOrBuilder {
  private Handshake() {
  }

  private static volatile Parser PARSER;
  private byte memoizedIsInitialized = 2;
  // Message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser; anything else stores the initialized flag.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return memoizedIsInitialized;
      case 2:
        var info = "";
        // Having no fields of its own, it passes no schema objects.
        return newMessageInfo(DEFAULT_INSTANCE,info,null);
      case 3:return new Handshake();
      case 4:return new ExtendableBuilder(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(Handshake.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      // Unlisted method values store the initialized state: 0 for a null arg0, 1 otherwise.
      default:memoizedIsInitialized=(byte)(arg0==null?0:1);return null;
    }
  }
  public static final Handshake DEFAULT_INSTANCE = new Handshake();
  static{
    registerDefaultInstance(Handshake.class,DEFAULT_INSTANCE);
  }
}
