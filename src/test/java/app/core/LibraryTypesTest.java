/*
 * Robolectric tests for several library types: JsonObject's typed getters and their defaults,
 * ElfFile header parsing in both byte orders, FitYScaler's matrix, and the log level each
 * LogPolicy mode picks. The ELF test hand-builds a 208-byte 64-bit image and writes it to a
 * temporary file. It then reads back the file header, one program header, one section header and
 * one symbol through ElfReader and checks every field.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LibraryTypesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jsonObjectTypedGettersFallBack() {
        JsonObject json = new JsonObject();
        json.put("text", "7");
        json.put("real", 3.9);
        json.put("none", null);
        // A numeric string is not parsed: getInt on "7" returns the default 5.
        assertEquals(5, json.getInt("text", 5));
        // A double is truncated, so 3.9 gives 3 for both the int and the long getter.
        assertEquals(3, json.getInt("real"));
        assertEquals(3L, json.getLong("real"));
        // getBoolean on a String value gives false rather than converting it.
        assertFalse(json.getBoolean("text"));
        assertEquals("d", json.getString("real", "d"));
        assertNull(json.getNumber("text"));
        // isNull is true only for a key stored with null; an absent key gives false.
        assertTrue(json.isNull("none"));
        assertFalse(json.isNull("missing"));
        // Default containers are not stored.
        json.getArray("list").add(1);
        json.getObject("obj").put("k", 1);
        assertFalse(json.has("list") || json.has("obj"));
    }

    @Test
    public void elfFileReadsHeadersInEitherByteOrder() throws Exception {
        for (ByteOrder order : new ByteOrder[] {ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
            ByteBuffer b = ByteBuffer.allocate(208).order(order);
            // ELF ident: the magic, class 2 for 64-bit, data encoding 2 for big-endian or 1 for
            // little-endian, then version 1; the remaining ident bytes stay zero.
            b.put(new byte[] {0x7f, 'E', 'L', 'F', 2, (byte) (order == ByteOrder.BIG_ENDIAN ? 2 : 1), 1});
            // File header fields: program headers start at 64 (field at 0x20) and section headers
            // at 120 (field at 0x28).
            b.putLong(0x20, 64).putLong(0x28, 120);
            // Program header entry size 56 at 0x36, one program header at 0x38, and section header
            // entry size 64 at 0x3a.
            b.putShort(0x36, (short) 56).putShort(0x38, (short) 1).putShort(0x3a, (short) 64);
            // Program header at 64, section header at 120, symbol at 184.
            b.putInt(64, 1).putInt(68, 5).putLong(72, 0x1000).putLong(80, 0x2000).putLong(88, 0x3000)
                    .putLong(96, 0x40).putLong(104, 0x50).putLong(112, 0x1000);
            // The section header at 120 describes a symbol table (type 2) whose 24 bytes start at
            // 184, holding one 24-byte entry, with link 4.
            b.putInt(120, 11).putInt(124, 2).putLong(128, 3).putLong(136, 0x400).putLong(144, 184)
                    .putLong(152, 24).putInt(160, 4).putInt(164, 1).putLong(168, 8).putLong(176, 24);
            // 0xfff1 is stored as a negative short; the assert expects 0xfff1, so the section
            // index must be read unsigned.
            b.putInt(184, 17).put(188, (byte) 0x12).put(189, (byte) 0).putShort(190, (short) 0xfff1)
                    .putLong(192, 0x1234).putLong(200, 99);
            File f = tmp.newFile();
            Files.write(f.toPath(), b.array());

            try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
                // The byte order is passed in by the caller rather than taken from the ident byte,
                // so the two must agree for the fields to come back right.
                ElfFile elf = new ElfFile(order == ByteOrder.BIG_ENDIAN, new ElfReader(raf.getChannel()));
                assertArrayEquals(new long[] {64, 120, 56, 1, 64}, new long[] {elf.programHeaderOffset,
                        elf.sectionHeaderOffset, elf.programHeaderEntrySize, elf.programHeaderCount, elf.sectionHeaderEntrySize});

                ElfProgramHeader ph = elf.programHeaderAt(elf.programHeaderOffset);
                assertArrayEquals(new long[] {1, 5, 0x1000, 0x2000, 0x3000, 0x40, 0x50, 0x1000}, new long[] {ph.type,
                        ph.flags, ph.offset, ph.virtualAddress, ph.physicalAddress, ph.fileSize, ph.memorySize, ph.align});

                ElfSectionHeader sh = elf.sectionHeaderAt((int) elf.sectionHeaderOffset);
                assertArrayEquals(new long[] {11, 2, 3, 0x400, 184, 24, 4, 1, 8, 24}, new long[] {sh.name, sh.type,
                        sh.flags, sh.address, sh.offset, sh.size, sh.link, sh.info, sh.addressAlign, sh.entrySize});

                // The symbol's linkIndex is not in the file; it comes from the section's link (4)
                // passed in here.
                ElfEntry sym = elf.entryAt(sh.offset, (int) sh.link);
                assertArrayEquals(new long[] {17, 0x12, 0, 0xfff1, 0x1234, 99, 4}, new long[] {sym.nameOffset,
                        sym.info, sym.other, sym.sectionIndex, sym.value, sym.size, sym.linkIndex});
            }
        }
    }

    @Test
    public void fitYScalesByHeightAndCentresHorizontally() {
        Matrix matrix = new Matrix();
        // Rect 101 wide; child 20x50 scaled by 4 is 80 wide, so left = 10 + 10.5, rounded to 21.
        new FitYScaler().applyMatrix(matrix, new Rect(10, 20, 111, 220), 20, 50, 0.5f, 0.5f, 5.05f, 4f);
        float[] v = new float[9];
        matrix.getValues(v);
        // Scale is 4 on both axes and the x offset is 21, as the comment above shows. The y offset
        // 20 is the rect top, since 50 * 4 = 200 fills the rect's height exactly.
        assertArrayEquals(new float[] {4, 0, 21, 0, 4, 20, 0, 0, 1}, v, 0.0001f);
    }

    @Test
    public void logPolicyLevels() {
        // Columns: (hooked, errors) = (f,f) (f,t) (t,f) (t,t).
        int[][] expected = {
                {-1, -1, -1, -1},
                {Log.INFO, Log.WARN, Log.INFO, Log.WARN},
                {-1, Log.WARN, -1, Log.WARN},
                {Log.INFO, Log.WARN, -1, -1}};
        // Row m of expected is paired with the m-th declared mode, so reordering the LogMode
        // constants changes which row each mode is checked against; -1 marks a case with no level.
        LogPolicy.LogMode[] modes = LogPolicy.LogMode.values();
        for (int m = 0; m < modes.length; m++) {
            int[] actual = new int[4];
            for (int c = 0; c < 4; c++) {
                // c from 0 to 3 maps to (hooked, errors) as c >= 2 and c odd, which matches the
                // column order in the comment above.
                actual[c] = modes[m].getLogLevel(c >= 2, c % 2 == 1);
            }
            assertArrayEquals(modes[m].name(), expected[m], actual);
        }
    }
}
