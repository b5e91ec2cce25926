// Stand-in for the performance-metrics library's process description under its obfuscated name; ProcessInfo is it.
package unnamed;

public interface eql {
}
