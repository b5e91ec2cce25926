/*
 * Defines a message that nests a GroupSettings and carries six strings, a member count, a maximum
 * member count and a bit field. It declares no accessors. The runtime uses a for its info, new
 * instances, a builder, the shared default and a lazily built parser.
 */
package unnamed;

public final class GroupDetails extends fkb implements fll {
    private static volatile flq PARSER;
    public static final GroupDetails DEFAULT_INSTANCE = new GroupDetails();
    private int bitField0;
    private GroupSettings settings;
    private String groupName = "";
    private String description = "";
    private String createdBy = "";
    private String region = "";
    private String joinCode = "";
    private String inviteUrl = "";
    private int memberCount;

    private int maxMembers;

    // Dispatches the message runtime's operations by number.
    @Override
    protected final Object a(final int n, final Object o) {
        // With n taken down by one, a(1, x) gives the byte 1 and a(7, x) gives the parser; a
        // number without a case, such as 2, returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Twelve entries, with verifiers in the fifth and ninth places.
                final Object[] array = {"", "", "", "", EnumVerifiers.groupMemberCount, "", "", "", EnumVerifiers.groupMaxMembers, "", "", ""};
                return H(GroupDetails.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new GroupDetails();
            }
            case 4: {
                return new fjw<>(GroupDetails.DEFAULT_INSTANCE);
            }
            case 5: {
                return GroupDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                Object instance = GroupDetails.PARSER;
                if (instance == null) {
                    synchronized (GroupDetails.class) {
                        instance = GroupDetails.PARSER;
                        if (instance == null) {
                            instance = new fjx(GroupDetails.DEFAULT_INSTANCE);
                            GroupDetails.PARSER = (flq)instance;
                        }
                    }
                }
                return instance;
            }
        }
    }

    private GroupDetails() {
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so static initialization has already
        // built it before it is registered here.
        fkb.I(GroupDetails.class, GroupDetails.DEFAULT_INSTANCE);
    }
}
