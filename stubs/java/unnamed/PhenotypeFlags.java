// Stand-in for the phenotype flag library's flag registry: no server, so no optional flags.
package unnamed;

public final class PhenotypeFlags {
    public static volatile Object optionalFlags;

    private PhenotypeFlags() {
    }
}
