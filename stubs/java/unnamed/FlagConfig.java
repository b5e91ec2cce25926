// Stand-in for a flag or pack identifier: a group and a value.
package unnamed;

public final class FlagConfig extends Identifier {
    public final String group;
    public final String name;

    public FlagConfig(String group, String value) {
        this.group = group;
        this.name = value;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public String getValue() {
        return name;
    }
}
