/*
 * Reads one 56-byte Elf64_Phdr through ElfReader, reusing a single buffer in the header's byte
 * order.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An Elf64_Phdr read at the given file offset.
 */
public class ElfProgramHeader64 extends ElfProgramHeader {
    public ElfProgramHeader64(ElfReader file, ElfHeader header, long offset) throws IOException {
        ByteBuffer buffer = header.newBuffer();
        type = file.readInt(buffer, offset);
        // In the 64-bit layout, flags sit right after type at offset 4, before the 8-byte fields,
        // and both are read as unsigned 32-bit values.
        flags = file.readInt(buffer, offset + 4);
        this.offset = file.readLong(buffer, offset + 8);
        virtualAddress = file.readLong(buffer, offset + 16);
        physicalAddress = file.readLong(buffer, offset + 24);
        fileSize = file.readLong(buffer, offset + 32);
        memorySize = file.readLong(buffer, offset + 40);
        align = file.readLong(buffer, offset + 48);
    }
}
