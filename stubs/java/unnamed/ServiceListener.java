// Stand-in for the Lens SDK's listener of its service connection.
package unnamed;

public interface ServiceListener {
}
