// Stand-in for the download library's set of opened packs.
package unnamed;

public final class PackSet {
}
