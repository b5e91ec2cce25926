package unnamed;

/** How a sticker pack is installed on the device: type 1 is a preview pack of the given version,
 * any other type a full install. */
public final class InstallRecord {
    public static final InstallRecord INSTALLED = new InstallRecord(2, null);

    public final int type;
    public final String version;

    public InstallRecord(int type, String version) {
        this.type = type;
        this.version = version;
    }
}
