/*
 * Holds one ELF program header entry: its type, file offset, virtual address and memory size. Each
 * constructor finds entry index from the ELF file's table offset and entry size, then reads the
 * fields at offsets set by the layout, in the file's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfProgramHeader {
    public long offset;
    public long virtualAddress;
    public long memorySize;
    public long type;

    /**
     * Leaves every field at zero.
     */
    public ElfProgramHeader() {
    }

    public ElfProgramHeader(final ElfByteReader reader, final ElfFile elfFile, final long index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(elfFile.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Computed as a long, the position is table offset plus entry size times index: offset 52,
        // size 32 and index 3 give 52 + 96 = 148. In the 32-bit layout the fields are at 0, 4, 8
        // and 20.
        final long position = elfFile.programHeaderOffset + elfFile.programHeaderEntrySize * index;
        this.type = reader.readUnsignedInt(buffer, position);
        this.offset = reader.readUnsignedInt(buffer, 4L + position);
        this.virtualAddress = reader.readUnsignedInt(buffer, 8L + position);
        this.memorySize = reader.readUnsignedInt(buffer, 20L + position);
    }

    // Reads the 64-bit layout; the array only selects this overload.
    public ElfProgramHeader(final ElfByteReader reader, final ElfFile elfFile, final long index, final byte[] marker) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfFile.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        final long position = elfFile.programHeaderOffset + elfFile.programHeaderEntrySize * index;
        // The type is 4 bytes in both layouts. Here the offset, address and memory size are 8
        // bytes each, at 8, 16 and 40.
        this.type = reader.readUnsignedInt(buffer, position);
        this.offset = reader.readLong(buffer, 8L + position);
        this.virtualAddress = reader.readLong(buffer, 16L + position);
        this.memorySize = reader.readLong(buffer, 40L + position);
    }
}
