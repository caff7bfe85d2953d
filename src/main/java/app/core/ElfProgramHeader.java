/*
 * Layout-independent fields of one program header, filled in by a subclass that reads a specific
 * format.
 */
package app.core;

/**
 * A program header: one segment of the file.
 */
public abstract class ElfProgramHeader {
    public long type;
    public long flags;
    public long offset;
    public long virtualAddress;
    public long physicalAddress;
    public long fileSize;
    public long memorySize;
    public long align;
}
