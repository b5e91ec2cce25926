// Stand-in for Guava's Function (also ValueFunction here): maps an input to an output.
package unnamed;

public interface Transformer {
  Object apply(Object input);
}
