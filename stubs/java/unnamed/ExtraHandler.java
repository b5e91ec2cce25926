// Stand-in for the on-device search indexing library's handler of extra index data (nothing here calls it).
package unnamed;

public interface ExtraHandler {
}
