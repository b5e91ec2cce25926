// Stand-in for a library's registered listener entry, as its registry's removal task holds it.
package unnamed;

public class ProviderBase {
}
