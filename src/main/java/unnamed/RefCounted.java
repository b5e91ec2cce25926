/*
 * A closeable resource whose retain call returns a RefCounted reference.
 */
package unnamed;

import java.io.Closeable;

public interface RefCounted extends Closeable
{

    RefCounted retain();

}
