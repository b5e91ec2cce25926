/*
 * Message with an email, a phone number and an owner of type Request2. The strings start empty and
 * the owner starts null. Class loading registers the default instance. dynamicMethod returns that
 * instance, new instances, builders, layout info or a parser.
 */
package unnamed;

public final class ProfileCard extends AbstractMessage implements MessageLiteOrBuilder {
    private static volatile FlagSet PARSER;
    public static final ProfileCard DEFAULT_INSTANCE;
    private String email;
    private Request2 owner;
    private String phone;

    static {
        ProfileCard profileCard = new ProfileCard();
        DEFAULT_INSTANCE = profileCard;
        AbstractMessage.registerDefaultInstance(ProfileCard.class, profileCard);
    }

    private ProfileCard() {
        this.email = "";
        this.phone = "";
    }

    @Override
    final protected Object dynamicMethod(int x, Object obj) {
        switch (x - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return AbstractMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ProfileCard();
            case 4:
                // Uses the raw ProtoBuilder type; at run time it is the same builder over the
                // default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser once and publishes it through the volatile field.
                FlagSet parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileCard.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
