// Stand-in for the measurement library's dispatch of calls to the measurement service.
package unnamed;

public final class ClientDispatch {
}
