/*
 * Pairs an int index with a label string and is the element class named in ContainerMessage's
 * field array. Its dispatcher answers requests 1 to 7 like the other messages: flag byte, null, H
 * on the default instance, new instance, builder, default instance, lazy parser.
 */
package unnamed;

public final class IndexedLabel extends fkb implements fll {
   public static final IndexedLabel DEFAULT_INSTANCE = new IndexedLabel();
   private static volatile FlagSet parser;
   public int index;
   public String label;

   /**
    * Only the label needs setting; index keeps Java's default of 0.
    */
   private IndexedLabel() {
      this.label = "";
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
            Object[] objects = new Object[]{"", ""};
            return H(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new IndexedLabel();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Parser is created once, on first request
            FlagSet p = parser;
            if (p == null) {
               synchronized(IndexedLabel.class) {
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
      I(IndexedLabel.class, DEFAULT_INSTANCE);
   }
}
