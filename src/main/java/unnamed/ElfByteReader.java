/*
 * Reads fixed-width integers at absolute file offsets through a FileChannel, using a ByteBuffer
 * from the caller whose byte order decides how the bytes combine. Every read goes through
 * readFully, which uses positional reads, so the channel's own position never moves and reads can
 * come in any order. The buffer must be at least as large as the widest read it serves. Unsigned
 * values are widened into the next larger Java type.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ElfByteReader implements Closeable {
    /**
     * Owned by this reader and closed by close().
     */
    public final FileChannel channel;

    public ElfByteReader(final File file) throws FileNotFoundException {
        if (!file.exists()) {
            throw new IllegalArgumentException("File is null or does not exist");
        }
        this.channel = new FileInputStream(file).getChannel();
    }

    protected final int readUnsignedShort(final ByteBuffer byteBuffer, final long offset) throws IOException {
        this.readFully(byteBuffer, offset, 2);
        // Casting to char maps the signed short into 0..65535. For example, bytes FF FF give 65535
        // rather than -1.
        return (char) byteBuffer.getShort();
    }

    protected final long readLong(final ByteBuffer byteBuffer, final long offset) throws IOException {
        this.readFully(byteBuffer, offset, 8);
        return byteBuffer.getLong();
    }

    public final long readUnsignedInt(final ByteBuffer byteBuffer, final long offset) throws IOException {
        this.readFully(byteBuffer, offset, 4);
        // Masking keeps the low 32 bits as an unsigned value, so 0xFFFFFFFF becomes 4294967295
        // instead of -1.
        return byteBuffer.getInt() & 0xFFFFFFFFL;
    }

    @Override
    public final void close() throws IOException {
        this.channel.close();
    }

    public final short readUnsignedByte(final ByteBuffer byteBuffer, final long offset) throws IOException {
        this.readFully(byteBuffer, offset, 1);
        // Masking maps the byte into 0..255.
        return (short) (byteBuffer.get() & 0xFF);
    }

    protected final void readFully(final ByteBuffer byteBuffer, final long offset, final int length) throws IOException {
        ((Buffer) byteBuffer).position(0);
        ((Buffer) byteBuffer).limit(length);
        long total = 0L;
        while (total < length) {
            // A short read continues at offset + total until every byte arrives. End of file
            // before that throws EOFException.
            final int read = this.channel.read(byteBuffer, offset + total);
            if (read == -1) {
                throw new EOFException();
            }
            total += read;
        }
        ((Buffer) byteBuffer).position(0);
    }
}
