/*
 * Reads one value from a Buffer2 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Reader
{

    Object readFrom(Buffer2 buffer) throws IOException;

}
