/*
 * Holds a package name and a VersionInfo, with presenceBits marking which fields were set; the
 * method a answers numbered requests with the default instance, fresh instances, a field table or
 * one lazily built parser.
 */
package unnamed;

public final class AppInfo extends fkb implements fll {
    public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    public int presenceBits;
    private String packageName;
    public VersionInfo info;
    private static volatile flq PARSER;

    private AppInfo() {
        this.packageName = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // Request codes start at 1: methodToInvoke 7 reaches case 6 and yields the parser, while 2
        // or any unlisted code returns null.
        switch(methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(((byte)1));
            case 2:
                Object[] objects = {"", "", ""};
                return H(AppInfo.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AppInfo();
            case 4:
                return new fjw<>(AppInfo.DEFAULT_INSTANCE);
            case 5:
                return AppInfo.DEFAULT_INSTANCE;
            case 6: {
                flq parser = AppInfo.PARSER;
                if(parser == null) {
                    synchronized(AppInfo.class) {
                        parser = AppInfo.PARSER;
                        if(parser == null) {
                            parser = new fjx(AppInfo.DEFAULT_INSTANCE);
                            AppInfo.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        return null;
    }

    /**
     * After writing the fixed name, ORs bit 1 into presenceBits, so 0 becomes 1 and a second call
     * leaves it at 1.
     */
    public static void setPackage(AppInfo appInfo) {
        appInfo.packageName = "com.google.perception";
        appInfo.presenceBits |= 1;
    }

    static {
        fkb.I(AppInfo.class, AppInfo.DEFAULT_INSTANCE);
    }
}
