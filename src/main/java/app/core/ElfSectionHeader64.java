/*
 * Reads one 64-byte Elf64_Shdr through ElfReader, ten fields in file order, reusing one buffer.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An Elf64_Shdr read at the given file offset.
 */
public class ElfSectionHeader64 extends ElfSectionHeader {
    public ElfSectionHeader64(ElfReader file, ElfHeader header, int fileOffset) throws IOException {
        ByteBuffer buffer = header.newBuffer();
        // Widened to long once, so every offset sum below is done in long arithmetic.
        long at = fileOffset;
        name = file.readInt(buffer, at);
        type = file.readInt(buffer, at + 4);
        flags = file.readLong(buffer, at + 8);
        address = file.readLong(buffer, at + 16);
        offset = file.readLong(buffer, at + 24);
        size = file.readLong(buffer, at + 32);
        // link and info stay 32-bit even in the 64-bit layout, hence readInt between the 8-byte
        // fields.
        link = file.readInt(buffer, at + 40);
        info = file.readInt(buffer, at + 44);
        addressAlign = file.readLong(buffer, at + 48);
        entrySize = file.readLong(buffer, at + 56);
    }
}
