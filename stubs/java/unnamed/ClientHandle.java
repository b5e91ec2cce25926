// Stand-in for the download library's HTTP client handle.
package unnamed;

public final class ClientHandle {
}
