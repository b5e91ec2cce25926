package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ArchiveEntryHeader {
    public long lastTimestamp;

    public ArchiveEntryHeader(ElfByteReader reader, ElfFile elf) throws IOException {
        // Reads a 4-byte value at offset 28 in the file's byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(elf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The offset is relative to sectionHeaderOffset; the byte order follows elf.bigEndian.
        this.lastTimestamp = reader.readUnsignedInt(byteBuffer, elf.sectionHeaderOffset + 28);
    }

    /**
     * Replaces the value read from the file with the current elapsed-realtime clock.
     */
    public final void resetTimestamp() {
        this.lastTimestamp = SystemClock.elapsedRealtime();
    }

    public ArchiveEntryHeader(ElfByteReader reader, ElfFile elf, byte[] unusedBytes) throws IOException {
        // Reads an 8-byte value at offset 44 in the file's byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(elf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.lastTimestamp = reader.readUnsignedInt(byteBuffer, elf.sectionHeaderOffset + 44);
    }

    public ArchiveEntryHeader() {
    }

}
