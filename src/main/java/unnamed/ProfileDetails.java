/*
 * Defines a profile message with three integers, twelve strings, two booleans and a bit field, and
 * no accessors of its own. The runtime drives it through a. Its info array draws verifiers from
 * both EnumVerifiers and SharedEnumVerifiers.
 */
package unnamed;

public final class ProfileDetails extends fkb implements fll {
    private static volatile flq PARSER;
    public static final ProfileDetails DEFAULT_INSTANCE = new ProfileDetails();
    private int bitField0;
    private int age;
    private int score;

    private int rank;

    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String street = "";
    private String city = "";
    private String state = "";
    private String zipCode = "";
    private String phone = "";
    private String country = "";
    private String avatarUrl = "";
    private String bio = "";
    private String website = "";

    private boolean premium;

    private boolean verified;

    private ProfileDetails() {
    }

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(int n, Object o) {
        // With n reduced by one, a(4, x) reaches case 3 and returns a fresh ProfileDetails, while
        // a(6, x) returns the shared default.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Twenty-one entries: profileAge is tenth, SharedEnumVerifiers.profileScore
                // fifteenth and profileRank seventeenth, and the rest are empty strings.
                return H(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", EnumVerifiers.profileAge, "", "", "", "", SharedEnumVerifiers.profileScore, "", EnumVerifiers.profileRank, "", "", "", ""});
            }
            case 3: {
                return new ProfileDetails();
            }
            case 4: {
                return new fjw<>(DEFAULT_INSTANCE);
            }
            case 5: {
                return ProfileDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once outside the lock and again inside it, so only
                // one parser is ever stored.
                Object parser = ProfileDetails.PARSER;
                if (parser == null) {
                    synchronized (ProfileDetails.class) {
                        parser = ProfileDetails.PARSER;
                        if (parser == null) {
                            parser = new fjx(ProfileDetails.DEFAULT_INSTANCE);
                            ProfileDetails.PARSER = (flq)parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        fkb.I(ProfileDetails.class, ProfileDetails.DEFAULT_INSTANCE);
    }
}
