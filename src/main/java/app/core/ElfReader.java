/*
 * Does positional reads on a FileChannel: each call names an absolute offset, so the channel's own
 * position is neither used nor moved. The buffer passed in decides the byte order, and each call
 * fills it and then decodes one field.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads little- or big-endian fields from a file channel at absolute offsets, in the byte order
 * of the buffer given. Narrow fields are returned unsigned.
 */
public class ElfReader {
    public final FileChannel channel;

    public ElfReader(FileChannel channel) {
        this.channel = channel;
    }

    public int readByte(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 1);
        // The mask stops sign extension: byte 0xF0 reads as 240, not -16.
        return buffer.get() & 0xff;
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        return buffer.getShort() & 0xffff;
    }

    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // The long mask keeps all 32 bits: 0xFFFFFFFF reads as 4294967295 rather than -1.
        return buffer.getInt() & 0xffffffffL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    // Fills the first length bytes of buffer from offset; a file that ends first throws.
    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.clear();
        // Capping the limit makes the loop stop after exactly length bytes, even though the buffer
        // holds 8.
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            // Adding position resumes at the right file offset when a read returns fewer bytes
            // than asked.
            int read = channel.read(buffer, offset + buffer.position());
            if (read < 0)
                throw new EOFException("ELF field at " + offset + " past end of file");
        }
        // Flipping resets position to 0, so the get that follows decodes from the first byte read.
        buffer.flip();
    }
}
