// Stand-in for a library's source of change notifications.
package unnamed;

public interface ChangeSource {
}
