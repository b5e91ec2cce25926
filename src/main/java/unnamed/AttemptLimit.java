package unnamed;

/**
 * Count-based retry strategy: retries while the number of tries is below the attempt limit.
 */
class AttemptLimit extends RetryStrategy {

    final int attemptLimit;

    /** Creates a strategy allowing {@code attemptLimit} attempts. */
    public AttemptLimit(int attemptLimit) {
        Preconditions.checkArgument(attemptLimit > 0, "%s (%s) must be > 0",
                "numAttempts", attemptLimit);
        this.attemptLimit = attemptLimit;
    }

    @Override
    public final boolean shouldRetry(int tries) {
        Preconditions.checkArgument(tries >= 0, "%s (%s) must be >= 0", "tries", tries);
        // tries counts attempts already made; with a limit of 3 this is true for 0, 1 and 2 and
        // false from 3 on.
        return tries < this.attemptLimit;
    }

    @Override
    public final boolean equals(Object object) {
        // Subclasses compare equal to each other on the limit alone; hashCode returns the limit to
        // match.
        if (object instanceof AttemptLimit) {
            AttemptLimit other = (AttemptLimit) object;
            return this.attemptLimit == other.attemptLimit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.attemptLimit;
    }
}
