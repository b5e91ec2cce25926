/*
 * Message type describing one placed asset: ids and type codes, a count, a scale and a list of
 * anchors, with field info that names AssetDescriptor as a nested type. As with the other messages
 * here, instances come from dynamicMethod, never from the private constructor.
 */
package unnamed;

public final class AssetPlacement extends AbstractMessage implements MessageLiteOrBuilder {
   public long count;
   public int finalType;
   public String id = "";
   public int userType;
   public static final AssetPlacement DEFAULT_INSTANCE;
   public float scale;
   public int anchorType;
   public ProtoList anchors;
   private static volatile MessageParser PARSER;
   public int assetId;

   {
      // anchors begins as the shared ProtoArrayList.EMPTY_LIST rather than null, so a reader can
      // go over it without a null check.
      this.anchors = ProtoArrayList.EMPTY_LIST;
   }

   private AssetPlacement()
   {
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg)
   {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] fields = new Object[]{"", AssetDescriptor.class, "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new AssetPlacement();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         {
            // PARSER is created lazily with double-checked locking; the second read under the
            // class lock stops two threads that both saw null from installing separate parsers.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized(AssetPlacement.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      default:
         return null;
      }
   }

   static {
      AssetPlacement defaultInstance = new AssetPlacement();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(AssetPlacement.class, DEFAULT_INSTANCE);
   }
}
