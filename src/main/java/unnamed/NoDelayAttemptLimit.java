package unnamed;

/** Retry strategy for at most a given number of attempts with no delay between attempts. */
public final class NoDelayAttemptLimit extends AttemptLimit {

  /** Creates a no-delay strategy for at most {@code attempts} attempts. */
  public NoDelayAttemptLimit(int attempts) {
    // Equality and hash come from AttemptLimit, so this equals any AttemptLimit with the same
    // limit.
    super(attempts);
  }

  @Override
  public final String toString() {
    ToStringHelper helper = Preconditions.toStringHelper("noDelay");
    helper.add("tries", attemptLimit);
    return helper.toString();
  }
}
