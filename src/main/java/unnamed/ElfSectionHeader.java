package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One entry of an ELF dynamic section: its tag and value. */
public final class ElfSectionHeader {
    public final long tag;
    public final long value;

    /** Reads entry index of the 32-bit dynamic section at offset; entries are 8 bytes. */
    public ElfSectionHeader(ElfByteReader reader, ElfFile elf, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(elf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = offset + index * 8L;
        this.tag = reader.readUnsignedInt(buffer, position);
        this.value = reader.readUnsignedInt(buffer, position + 4);
    }

    /** Reads entry index of the 64-bit dynamic section at offset; entries are 16 bytes. */
    public ElfSectionHeader(ElfByteReader reader, ElfFile elf, long offset, int index, byte[] marker) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long position = offset + index * 16L;
        this.tag = reader.readLong(buffer, position);
        this.value = reader.readLong(buffer, position + 8);
    }
}
