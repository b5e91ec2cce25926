// Stand-in for Guava's ListeningExecutorService under its obfuscated name; see ListeningExecutorService.
package unnamed;

public interface eod extends ListeningService {
}
