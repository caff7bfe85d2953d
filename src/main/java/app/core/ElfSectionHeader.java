/*
 * Layout-independent fields of one section header, filled in by a subclass that reads a specific
 * format.
 */
package app.core;

/**
 * A section header.
 */
public abstract class ElfSectionHeader {
    public long name;
    public long type;
    public long flags;
    public long address;
    public long offset;
    public long size;
    public long link;
    public long info;
    public long addressAlign;
    public long entrySize;
}
