package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stands in for LitePal's LitePalSupport: the base of a stored model, which keeps its row id in
 * a public long field named id (0 until saved).
 */
public class LitePalSupport {
    /** Inserts a new row and writes its id into the id field; a saved object is updated instead. */
    public boolean save() {
        long id = id(0);
        if (id > 0 && update(id) > 0) {
            return true;
        }
        long row = LitePal.getDatabase().insert(LitePal.table(getClass()), null, LitePal.values(this));
        if (row == -1) {
            return false;
        }
        id(row);
        return true;
    }

    /** Writes this object's fields into row id; returns the rows changed. */
    public int update(long id) {
        return LitePal.getDatabase().update(LitePal.table(getClass()), LitePal.values(this), "id = ?",
                new String[]{String.valueOf(id)});
    }

    /** Deletes this object's row; returns the rows deleted. */
    public int delete() {
        long id = id(0);
        return id > 0 ? LitePal.getDatabase().delete(LitePal.table(getClass()), "id = ?",
                new String[]{String.valueOf(id)}) : 0;
    }

    /** Reads the id field, first setting it to newId when that is not 0. */
    private long id(long newId) {
        // Here id must be a public long field, or every call throws IllegalStateException, while
        // LitePal keeps the row id itself in baseObjId.
        try {
            if (newId != 0) {
                getClass().getField("id").setLong(this, newId);
            }
            return getClass().getField("id").getLong(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
