package unnamed;

import java.io.ByteArrayOutputStream;

/** Bytes collected for a reader to parse; a State owns one. */
public final class Buffer2 extends ByteArrayOutputStream {
    public Buffer2() {}

    /** The collected bytes. */
    public byte[] bytes() {
        return toByteArray();
    }

    /** Cancel: the bytes collected so far are dropped. */
    public void b() {
        reset();
    }
}
