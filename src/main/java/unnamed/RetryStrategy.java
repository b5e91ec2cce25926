package unnamed;

import java.io.Serializable;

/**
 * Retry strategy deciding from the number of tries made so far.
 */
public class RetryStrategy implements Serializable {

    /**
     * Returns whether to retry after {@code tries} tries.
     */
    public boolean shouldRetry(int tries) { throw null; }

}
