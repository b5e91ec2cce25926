// Stand-in for Guava's ListeningExecutorService under another name.
package unnamed;

public interface ListeningService extends ListeningExecutorService {
}
