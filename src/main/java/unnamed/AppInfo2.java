/*
 * Defines a message type on MessageLite that holds a package name, a version name and two int
 * counters. The static block builds and registers one shared default instance. dynamicMethod then
 * hands out that instance, new empty instances, builders, the type's layout and a parser that is
 * created only when first asked for.
 */
package unnamed;

public final class AppInfo2 extends MessageLite implements MessageLiteOrBuilder {
    public static final AppInfo2 DEFAULT_INSTANCE;
    private static volatile FlagSet PARSER;
    private String packageName_ = "";
    private String versionName_ = "";
    private int buildNumber_;
    private int versionCode_;

    private AppInfo2() {
    }

    static {
        AppInfo2 appInfo2 = new AppInfo2();
        DEFAULT_INSTANCE = appInfo2;
        MessageLite.registerDefaultInstance(AppInfo2.class, appInfo2);
    }

    @Override
    protected final Object dynamicMethod(int MethodToInvoke, Object arg) {
        // Codes are shifted down by one: code 3 becomes case 2 and returns the layout, and code 7
        // becomes case 6 and returns the parser. Code 2 and any value outside 1 to 7 land in
        // default and yield null.
        switch (MethodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.APP_INFO_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            case 3:
                return new AppInfo2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
