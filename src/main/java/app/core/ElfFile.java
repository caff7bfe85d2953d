/*
 * Reads the header fields of an ELF file using the 64-bit layout offsets and stores the ones
 * needed to find program and section headers. The entry, program-header and section-header
 * factories then build 64-bit record readers over the same reader and this header.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * ELF header read with the 64-bit field offsets.
 */
public class ElfFile extends ElfHeader {

    public ElfFile(boolean bigEndian, ElfReader file) throws IOException {
        this.bigEndian = bigEndian;
        this.file = file;

        // Eight bytes fits the widest field read here, a long, and the byte order comes from
        // bigEndian before any read uses the buffer.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Type, section count and section string index are read, but their values are not kept.
        file.readShort(buffer, 0x10L); // Type
        programHeaderOffset = file.readLong(buffer, 0x20L);
        sectionHeaderOffset = file.readLong(buffer, 0x28L);
        programHeaderEntrySize = file.readShort(buffer, 0x36L);
        programHeaderCount = file.readShort(buffer, 0x38L);
        sectionHeaderEntrySize = file.readShort(buffer, 0x3aL);
        file.readShort(buffer, 0x3cL); // SectionCount
        file.readShort(buffer, 0x3eL); // SectionStringIndex
    }

    public final ElfReader file;

    @Override
    public ElfEntry entryAt(long offset, int linkIndex) throws IOException {
        // Each factory passes this header along, so the record it builds can use the stored
        // offsets, sizes and byte order.
        return new ElfEntry64(file, this, offset, linkIndex);
    }

    @Override
    public ElfProgramHeader programHeaderAt(long offset) throws IOException {
        return new ElfProgramHeader64(file, this, offset);
    }

    @Override
    public ElfSectionHeader sectionHeaderAt(int fileOffset) throws IOException {
        return new ElfSectionHeader64(file, this, fileOffset);
    }
}
