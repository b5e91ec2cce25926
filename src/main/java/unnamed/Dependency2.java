/*
 * Models a dependency as an identifier plus an int version, created through of. toKeyString writes
 * the pair as "identifier;version", using the same ';' separator that SPLITTER splits on with
 * trimming and empty parts dropped. collectIdentifiers gathers the distinct identifiers of a
 * collection of dependencies.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class Dependency2
{

    public static final TextSplitter SPLITTER = TextSplitter.onChar(';').trimResults().omitEmpty();


    public static Dependency2 of(final Identifier identifier, final int version)
    {
        return new VersionedDependency(identifier, version);
    }

    /**
     * Example: identifier "g:x" with version 3 gives "g:x;3".
     */
    public static String toKeyString(final Dependency2 dependency)
    {
        return dependency.getIdentifier().toString() + ';' + dependency.getVersion();
    }

    /**
     * An empty collection yields the shared immutable empty set. Any other collection must be a
     * FrozenList, or the cast throws ClassCastException. Duplicate identifiers collapse into one
     * entry in the HashSet.
     */
    public static Set collectIdentifiers(final Collection dependencies)
    {
        if (dependencies.isEmpty()) {
            return Collections.emptySet();
        }
        final Set identifiers = new HashSet<>();
        final Iterator iterator = ((FrozenList) dependencies).listIterator();
        while (iterator.hasNext()) {
            final Dependency2 dependency = (Dependency2) iterator.next();
            identifiers.add(dependency.getIdentifier());
        }
        return identifiers;
    }

    public abstract Identifier getIdentifier();

    public abstract int getVersion();

    @Override
    public String toString() {
        final DescriptionBuilder helper = ObjectHelpers.toStringHelper("");
        helper.add("name", getIdentifier());
        helper.addNumber("version", getVersion());
        return helper.toString();
    }
}
