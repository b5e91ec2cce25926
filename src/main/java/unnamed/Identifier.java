/*
 * Represents a two-part name, a group and a value, written as "group:value". Instances come from
 * of or from parse, which splits such a string on ':'. They sort by group first and then by value.
 * getName and getQualifiedName replace the value with SuperpackUtil.redactedName() for groups that
 * SuperpackUtil.isRedactedGroup accepts, while toString always prints the real value.
 */
package unnamed;

import java.util.List;

public abstract class Identifier implements Comparable
{

    private static final TextSplitter splitter = TextSplitter.onChar(':').trimResults().omitEmpty();


    public static Identifier of(final String group, final String value)
    {
        return new FlagConfig(group, value);
    }

    /**
     * Trims each part and drops empty ones, then requires exactly two parts. Example: " a : b "
     * gives group "a" and value "b", while "a:b:c" or "a:" throws InvalidInputException.
     */
    public static Identifier parse(final String name)
    {
        final List parts = splitter.splitToList(name);
        if (parts.size() != 2) {
            throw new InvalidInputException("Invalid input: "+name);
        }
        return of((String) parts.get(0), (String) parts.get(1));
    }

    public static final String join(final String group, final String value) {
        return group + ':' + value;
    }
    public abstract String getGroup();
    public abstract String getValue();
    public final int compareWith(final Identifier other) {
        final int groupComparison = getGroup().compareTo(other.getGroup());
        if (groupComparison == 0) {
            return getValue().compareTo(other.getValue());
        }
        return groupComparison;
    }

    @Override
    public final int compareTo(final Object o) {
        return compareWith((Identifier) o);
    }

    public final String getQualifiedName()
    {
        return getName(true);
    }

    /**
     * Returns the value, or a replacement name for redacted groups;
     * prefixed with "group:" when qualified.
     */
    public final String getName(final boolean qualified)
    {
        // The redaction check applies to both the qualified and the plain form; only the value
        // part is replaced, and the group is kept as is.
        final String group = getGroup();
        final String configName;
        if (SuperpackUtil.isRedactedGroup(group)) {
            configName = SuperpackUtil.redactedName();
        } else {
            configName = getValue();
        }
        if (qualified) {
            return join(group, configName);
        }
        return configName;
    }

    @Override
    public String toString()
    {
        return join(getGroup(), getValue());
    }

}
