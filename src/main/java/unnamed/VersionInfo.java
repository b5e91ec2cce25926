/*
 * Holds a version code, a version name and a build number, with no presenceBits field; AppInfo
 * keeps one in its public info field, and a serves the numbered requests.
 */
package unnamed;

public final class VersionInfo extends fkb implements fll {
    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    public int versionCode;
    private static volatile flq PARSER;
    private String versionName;
    public String buildNumber;

    private VersionInfo() {
        // Both strings start empty, not null.
        this.versionName = "";
        this.buildNumber = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // Code 5 (case 4) returns a new fjw built over DEFAULT_INSTANCE, while code 6 returns that
        // instance itself.
        switch(methodToInvoke - 1) {
        case 0:
            return Byte.valueOf(((byte)1));
        case 2:
            Object[] objects = {"", "", ""};
            return H(VersionInfo.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new VersionInfo();
        case 4:
            return new fjw<>(VersionInfo.DEFAULT_INSTANCE);
        case 5:
            return VersionInfo.DEFAULT_INSTANCE;
        case 6: {
            flq parser = VersionInfo.PARSER;
            // The parser is created on the first request and shared after that.
            if(parser == null) {
                synchronized(VersionInfo.class) {
                    parser = VersionInfo.PARSER;
                    if(parser == null) {
                        parser = new fjx(VersionInfo.DEFAULT_INSTANCE);
                        VersionInfo.PARSER = parser;
                    }
                }
            }

            return parser;
        }
        }

        return null;
    }

    static {
        fkb.I(VersionInfo.class, VersionInfo.DEFAULT_INSTANCE);
    }
}
