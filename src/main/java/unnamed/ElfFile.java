/*
 * Holds the ELF header fields that the 32- and 64-bit subclasses fill in their constructors, and
 * declares the methods that build section, segment and dynamic-section objects from them.
 * bigEndian sets the byte order every later read must use.
 */
package unnamed;

import java.io.IOException;

public abstract class ElfFile {
    public long sectionHeaderOffset;
    public long programHeaderOffset;
    public int programHeaderCount;
    public int programHeaderEntrySize;
    public boolean bigEndian;

    public abstract ElfSectionHeader readSection(final long position, final int index) throws IOException;

    public abstract ElfProgramHeader readSegment(final long index) throws IOException;

    public abstract ArchiveEntryHeader readDynamicSection() throws IOException;
}
