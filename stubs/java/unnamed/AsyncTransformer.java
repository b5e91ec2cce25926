// Stand-in for Guava's AsyncFunction under another name; see AsyncFunction.
package unnamed;

public interface AsyncTransformer extends AsyncFunction {
}
