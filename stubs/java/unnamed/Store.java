// Stand-in for the measurement library's local event store (it stores nothing: there is no upload).
package unnamed;

public final class Store {
}
