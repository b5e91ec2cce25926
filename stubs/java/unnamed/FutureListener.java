// Stand-in for Guava's FutureCallback under another name.
package unnamed;

public interface FutureListener<V> extends FutureCallback<V> {
}
