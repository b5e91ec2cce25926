// Stand-in for the phenotype flag library's factory of flag stores.
package unnamed;

import java.util.concurrent.Executor;

public interface FlagSource {
    Object create(String configName, String candidate, Object options, Executor executor, Object tracer);
}
