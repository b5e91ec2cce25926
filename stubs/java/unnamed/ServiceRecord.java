// Stand-in for the bundled analytics measurement library's record of a service connection request.
package unnamed;

public final class ServiceRecord {
}
