/*
 * Holds one module key built from a fixed module path string.
 */
package unnamed;

public final class PrimesExecutorsConstants
{

    public static final ModuleKey moduleKey = ModuleKey.of("com/google/android/libraries/performance/primes/PrimesExecutorsModule");

}
