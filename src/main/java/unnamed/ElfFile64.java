/*
 * Parses a 64-bit ELF header through a shared reader, keeping the program header table's offset,
 * entry size and count and the section header offset. Its factory methods pass a trailing null,
 * which picks the 64-bit constructor overloads.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfFile64 extends ElfFile {
    private final ElfByteReader reader;

    public ElfFile64(final boolean bigEndian, final ElfByteReader reader) throws IOException {
        this.reader = reader;
        this.bigEndian = bigEndian;
        // Eight bytes fit the 64-bit offsets at 32 and 40. The program header entry size and count
        // are at 54 and 56.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        reader.readUnsignedShort(buffer, 16L);
        this.programHeaderOffset = reader.readLong(buffer, 32L);
        this.sectionHeaderOffset = reader.readLong(buffer, 40L);
        this.programHeaderEntrySize = reader.readUnsignedShort(buffer, 54L);
        this.programHeaderCount = reader.readUnsignedShort(buffer, 56L);
        reader.readUnsignedShort(buffer, 58L);
        reader.readUnsignedShort(buffer, 60L);
        reader.readUnsignedShort(buffer, 62L);
    }

    @Override
    public final ElfSectionHeader readSection(final long position, final int index) throws IOException {
        return new ElfSectionHeader(this.reader, this, position, index, null);
    }

    @Override
    public final ElfProgramHeader readSegment(final long index) throws IOException {
        return new ElfProgramHeader(this.reader, this, index, null);
    }

    @Override
    public final ArchiveEntryHeader readDynamicSection() throws IOException {
        return new ArchiveEntryHeader(this.reader, this, null);
    }
}
