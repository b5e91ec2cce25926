/*
 * Value object for Primes thread settings, with equality, hashing and text built from its three
 * fields.
 */
package unnamed;

public final class PrimesThreadsConfigurations
{

	public int primesMetricExecutorPriority;
	public int primesMetricExecutorPoolSize;
	public boolean enableDeferredTasks;

	/**
	 * Leaves all three fields at Java defaults (0, 0 and false), unlike the byte-array
	 * constructor.
	 */
	public PrimesThreadsConfigurations()
	{
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		if(obj instanceof PrimesThreadsConfigurations)
		{
			PrimesThreadsConfigurations other = (PrimesThreadsConfigurations)obj;
			if(primesMetricExecutorPriority == other.primesMetricExecutorPriority && primesMetricExecutorPoolSize == other.primesMetricExecutorPoolSize && enableDeferredTasks == other.enableDeferredTasks)
				return true;
		}
		return false;
	}

	@Override
	public final String toString()
	{
		// primesExecutorService is always printed as null; only the three fields change the text.
		return "PrimesThreadsConfigurations{primesExecutorService=null, primesMetricExecutorPriority=" + primesMetricExecutorPriority
			+ ", primesMetricExecutorPoolSize=" + primesMetricExecutorPoolSize + ", enableDeferredTasks=" + enableDeferredTasks + "}";
	}

	// default configuration
	public PrimesThreadsConfigurations(byte abyte0[])
	{
		primesMetricExecutorPriority = 11;
		primesMetricExecutorPoolSize = 2;
		enableDeferredTasks = true;
	}

	@Override
	public final int hashCode()
	{
		// XORs the first field with a fixed seed, then folds the fields together with the
		// multiplier 1000003. The boolean maps to 1231 or 1237 as Boolean.hashCode does, so
		// objects equal under equals() get equal hashes.
		return ((primesMetricExecutorPriority ^ 0xd5009d89) * 1000003 ^ primesMetricExecutorPoolSize) * 1000003 ^ (enableDeferredTasks ? 1231 : 1237);
	}
}
