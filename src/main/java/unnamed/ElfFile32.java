/*
 * Parses a 32-bit ELF header through a shared reader, keeping the program header table's offset,
 * entry size and count and the section header offset. It creates header objects by passing itself
 * to the 32-bit constructors.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfFile32 extends ElfFile {
    private final ElfByteReader reader;

    public ElfFile32(final boolean bigEndian, final ElfByteReader reader) throws IOException {
        this.reader = reader;
        this.bigEndian = bigEndian;
        // Four bytes fit the widest field read here. In the 32-bit header the program header
        // offset is at 28, the section header offset at 32, the entry size at 42 and the count at
        // 44.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        reader.readUnsignedShort(buffer, 16L);
        this.programHeaderOffset = reader.readUnsignedInt(buffer, 28L);
        this.sectionHeaderOffset = reader.readUnsignedInt(buffer, 32L);
        this.programHeaderEntrySize = reader.readUnsignedShort(buffer, 42L);
        this.programHeaderCount = reader.readUnsignedShort(buffer, 44L);
        reader.readUnsignedShort(buffer, 46L);
        reader.readUnsignedShort(buffer, 48L);
        reader.readUnsignedShort(buffer, 50L);
    }

    @Override
    public final ElfSectionHeader readSection(final long position, final int index) throws IOException {
        return new ElfSectionHeader(this.reader, this, position, index);
    }

    @Override
    public final ElfProgramHeader readSegment(final long index) throws IOException {
        return new ElfProgramHeader(this.reader, this, index);
    }

    @Override
    public final ArchiveEntryHeader readDynamicSection() throws IOException {
        return new ArchiveEntryHeader(this.reader, this);
    }
}
