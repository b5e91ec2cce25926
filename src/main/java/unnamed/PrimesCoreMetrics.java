/*
 * Holds one shared static logger, created from a fixed class-path string.
 */
package unnamed;

public final class PrimesCoreMetrics {
  public static final efs logger = efs.m("com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule");
}
