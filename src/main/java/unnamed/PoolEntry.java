/*
 * Keeps a free list of PoolEntry objects linked through next and counted by sPoolSize, both
 * guarded by sPoolLock.
 */
package unnamed;

public final class PoolEntry {
	public static final Object sPoolLock = new Object();
	public static PoolEntry sPool;
	public static int sPoolSize;
	public boolean inUse;
	public Object obj;
	public PoolEntry next;
	public long deadline;
	public long entityId;
	public Object what;
	public long startTime;

	private PoolEntry() {
	}

	// Reuses a pooled entry when one is available.
	public static PoolEntry obtain() {
		synchronized (sPoolLock) {
			// Pops the head only when the count is positive and a head exists; with A then B
			// pooled and size 2, A is returned, B becomes the head and size drops to 1.
			if (sPoolSize > 0) {
				PoolEntry entry = sPool;
				if (entry != null) {
					sPool = entry.next;
					entry.next = null;
					entry.inUse = false;
					sPoolSize--;
					return entry;
				}
			}
			return new PoolEntry();
		}
	}
}
