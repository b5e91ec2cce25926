package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * The user agent is the fixed libraries written as "name/version" pairs separated by spaces,
 * followed by the holder's current libraries. For example, {a/1} plus {b/2} gives "a/1 b/2".
 */
public final class LibraryUserAgent implements UserAgentProvider {
    private final String baseUserAgent;
    private final Holder5 libraries;

    @Override
    public final String getUserAgent() {
        // With no extra libraries the base string is returned as is, with no trailing space.
        if (this.libraries.snapshot().isEmpty()) {
            return this.baseUserAgent;
        }
        return this.baseUserAgent + " " + joinLibraries(this.libraries.snapshot());
    }

    /**
     * Constructs a user agent from a set of libraries and a source of additional libraries.
     *
     * @param libraries      the set of libraries that is always added to the generated user agent.
     * @param extraLibraries the source of any additional libraries that must be added as well.
     */
    public LibraryUserAgent(Set libraries, Holder5 extraLibraries) {
        this.baseUserAgent = joinLibraries(libraries);
        this.libraries = extraLibraries;
    }

    /**
     * There is no separator after the last entry, an empty set gives "", and the order follows the
     * set's iteration order.
     */
    private static String joinLibraries(Set libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion librarySpecification = (LibraryVersion) it.next();
            builder.append(librarySpecification.libraryName);
            builder.append('/');
            builder.append(librarySpecification.version);
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
