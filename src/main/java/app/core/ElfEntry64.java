/*
 * Reads one symbol entry field by field through ElfReader, reusing a single small buffer in the
 * header's byte order.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An Elf64_Sym read at the given file offset.
 */
public class ElfEntry64 extends ElfEntry {
    public ElfEntry64(ElfReader file, ElfHeader header, long offset, int linkIndex) throws IOException {
        ByteBuffer buffer = header.newBuffer();
        this.linkIndex = linkIndex;
        nameOffset = file.readInt(buffer, offset);
        // Offsets 0, 4, 5, 6, 8 and 16 follow the 24-byte Elf64_Sym layout: name, info, other,
        // section index, value, size.
        info = file.readByte(buffer, offset + 4);
        other = file.readByte(buffer, offset + 5);
        sectionIndex = file.readShort(buffer, offset + 6);
        value = file.readLong(buffer, offset + 8);
        size = file.readLong(buffer, offset + 16);
    }
}
