/*
 * Holds the header values every reader needs: byte order and the offsets, sizes and counts of the
 * header tables. It hands out symbol, program header and section header objects for given offsets,
 * so callers don't depend on a concrete entry layout.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The ELF header fields that locate the program and section headers, and factories for the
 * entries they hold.
 */
public abstract class ElfHeader {
    public boolean bigEndian;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;

    /** A buffer for one field at a time, in this file's byte order. */
    public ByteBuffer newBuffer() {
        // Eight bytes fit the widest field, and each read clears and refills the buffer, so one
        // buffer serves a whole record.
        return ByteBuffer.allocate(8).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    }

    public abstract ElfEntry entryAt(long offset, int linkIndex) throws IOException;

    public abstract ElfProgramHeader programHeaderAt(long offset) throws IOException;

    public abstract ElfSectionHeader sectionHeaderAt(int fileOffset) throws IOException;
}
