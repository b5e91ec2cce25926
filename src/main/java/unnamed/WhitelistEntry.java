package unnamed;

import java.util.HashSet;

/** An entry in a whitelist file defining allowed signature fingerprints for a package. */
public final class WhitelistEntry {
    /** A list of hex-encoded signature fingerprints that are allowed for the package. */
    public final HashSet fingerprints;

    /** The revision number for this entry. */
    public final int revision;

    /** Whether or not the entry is active. */
    public final boolean active;

    /** Creates an empty WhitelistEntry with the given revision number. */
    public WhitelistEntry(int revisionNumber, boolean includeByDefault) {
        this.revision = revisionNumber;
        // Starts empty. Entries must be 64 uppercase hex characters to match the fingerprints
        // built in CollectionUtil.
        this.fingerprints = new HashSet();
        this.active = includeByDefault;
    }
}
