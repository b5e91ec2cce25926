// Stand-in for Guava's Function under another name; every ValueFunction is a Transformer.
package unnamed;

public interface ValueFunction extends Transformer {
}
