// Stand-in for Guava's ListeningExecutorService under its obfuscated name; the decorators here are all of them.
package unnamed;

public interface eoe extends eod {
}
