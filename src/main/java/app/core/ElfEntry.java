/*
 * Fields of one ELF symbol that don't depend on the entry layout, filled in by a subclass that
 * knows that layout.
 */
package app.core;

/**
 * A symbol table entry; linkIndex is the section holding its name strings.
 */
public abstract class ElfEntry {
    public long nameOffset;
    public int info;
    public int other;
    public int sectionIndex;
    public long value;
    public long size;
    public int linkIndex;
}
