// Stand-in for the download library's file identity: its namespace and name.
package unnamed;

public final class FileIdentifier extends Identifier {
    public final String namespace;
    public final String name;

    public FileIdentifier(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public String getGroup() {
        return namespace;
    }

    @Override
    public String getValue() {
        return name;
    }
}
