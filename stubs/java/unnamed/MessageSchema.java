// Stand-in for the protobuf-lite runtime's message schema, as writers call it: writes a message's fields.
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, Holder5 writer) throws IOException;
}
