/*
 * Holds three fkm collections, a fir and a Blob value and three lists, and is the class
 * WrapperMessage nests. Its request 3 passes H a seven-entry array in which TextPair.class appears
 * three times; the other requests return a new instance, a builder, the default instance or the
 * shared parser, as in the sibling messages.
 */
package unnamed;

public final class MultiBytesMessage extends fkb implements fll {
   /**
    * These inline initializers run on every construction, DEFAULT_INSTANCE included, before the
    * constructor body sets the remaining fields.
    */
   public fkm firstEntries = flt.b;
   public fkm sampleEntries = flt.b;
   public fkm secondEntries = flt.b;
   public fir snapshot = Blob.EMPTY;
   public static final MultiBytesMessage DEFAULT_INSTANCE = new MultiBytesMessage();
   private static volatile FlagSet parser;
   public Blob mode;
   public ProtoList firstBytes;
   public ProtoList secondBytes;
   public ProtoList thirdBytes;

   private MultiBytesMessage() {
      this.mode = Blob.EMPTY_BLOB;
      this.firstBytes = EmptyList.EMPTY_LIST;
      this.secondBytes = EmptyList.EMPTY_LIST;
      this.thirdBytes = EmptyList.EMPTY_LIST;
   }

   @Override
   protected final Object a(int method, Object arg) {
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", TextPair.class, "", TextPair.class, "", TextPair.class};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new MultiBytesMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(MultiBytesMessage.class) {
                  p = parser;
                  if (p == null) {
                     p = new DefaultParser(DEFAULT_INSTANCE);
                     parser = p;
                  }
               }
            }

            return p;
      }
   }

   static {
      I(MultiBytesMessage.class, DEFAULT_INSTANCE);
   }
}
