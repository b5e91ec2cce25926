/*
 * Lite protocol-buffer message with a nested Range, a query string, tags of type fkj, integer
 * offset and page size, and a presence bit field. The constructor starts query empty and tags at
 * fkc.b. The schema ends with an AttributeExtensions entry. Dispatch through a also records the
 * initialized state, starting from 2, which it never stores itself.
 */
package unnamed;

public final class SearchOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SearchOptions() {
    query = "";
    tags = fkc.b;
  }

  private static volatile Parser PARSER;
  private int bitField0;

  /**
   * Null until set, because the constructor leaves it unassigned.
   */
  private Range sizeConfig;

  private String query;

  private fkj tags;

  private int offset;

  private int pageSize;
  private byte memoizedIsInitialized = 2;
  // Message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder,
  // 5 default instance, 6 parser; anything else stores the initialized flag.
  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:return memoizedIsInitialized;
      case 2:
        // The AttributeExtensions entry is read by position as the last object. New entries must
        // keep it paired with its field.
        var objects = new Object[]{
                "",
                "",
                "",
                "",
                "",
                "",
                AttributeExtensions.EXTENSION_INFO
        };
        var info = "";
        return newMessageInfo(DEFAULT_INSTANCE,info,objects);
      case 3:return new SearchOptions();
      case 4:return new Builder<>(DEFAULT_INSTANCE);
      case 5:return DEFAULT_INSTANCE;
      case 6:
        var parser = PARSER;
        if(parser ==null) synchronized(SearchOptions.class){
          parser = PARSER;
          if(parser ==null){
            parser = PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        return parser;
      // A null arg0 records 0 and anything else records 1. For example, method 2 becomes case 1
      // and lands here.
      default:memoizedIsInitialized=(byte)(arg0==null?0:1);return null;
    }
  }
  public static final SearchOptions DEFAULT_INSTANCE = new SearchOptions();
  static{
    registerDefaultInstance(SearchOptions.class,DEFAULT_INSTANCE);
  }
}
