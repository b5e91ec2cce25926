// Stand-in for Guava's Function under another name; see Transformer.
package unnamed;

public interface ResultTransformer extends Transformer {
}
