package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for LitePal (org.litepal.LitePal): a small ORM over android.database.sqlite. Each
 * model class gets a table named after it, created on first use, with an id primary key and a
 * column per instance field of type long, int, boolean, String or byte[] (not @Column(ignore)).
 * Names are quoted, since a field may be called like an SQL keyword (select).
 */
public class LitePal {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        synchronized (tables) {
            // The file name is fixed here, while LitePal reads it from litepal.xml. The database
            // also opens at once, while LitePal's initialize only keeps the context and opens the
            // database lazily.
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            tables.clear();
        }
    }

    /**
     * Null until initialize has run, while LitePal's getDatabase opens or creates the database
     * itself.
     */
    public static SQLiteDatabase getDatabase() {
        return db;
    }

    /** Conditions stay as written; args fill their ? marks. */
    public static FluentQuery where(String conditions, String... args) {
        return new FluentQuery(conditions, args);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return query(cls, null, null, null);
    }

    /** Null when no row has this id. */
    public static <T> T find(Class<T> cls, long id) {
        return first(query(cls, "id = ?", new String[]{String.valueOf(id)}, "1"));
    }

    /** The quoted table name of cls, its table created on first use. */
    public static String table(Class<?> cls) {
        // A table comes from its class on first use and is never altered, so a field added later
        // gets no column and query then throws for it. LitePal instead upgrades tables when the
        // version in litepal.xml rises.
        String name = "\"" + cls.getSimpleName() + "\"";
        synchronized (tables) {
            if (tables.add(cls)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                        + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : fields(cls)) {
                    Class<?> t = f.getType();
                    sql.append(", \"").append(f.getName())
                            .append(t == String.class ? "\" TEXT" : t == byte[].class ? "\" BLOB" : "\" INTEGER");
                }
                db.execSQL(sql.append(')').toString());
            }
        }
        return name;
    }

    /** The stored fields of obj (id left out), keyed by quoted column name. */
    public static ContentValues values(Object obj) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(obj.getClass())) {
                String key = "\"" + f.getName() + "\"";
                Object v = f.get(obj);
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof String) {
                    values.put(key, (String) v);
                } else if (v instanceof byte[]) {
                    values.put(key, (byte[]) v);
                } else if (v instanceof Boolean) {
                    values.put(key, (Boolean) v ? 1 : 0);
                } else {
                    values.put(key, ((Number) v).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Rows matching where, in id order, as objects of cls. */
    static <T> List<T> query(Class<T> cls, String where, String[] args, String limit) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(cls);
        try (Cursor c = db.query(table(cls), null, where, args, null, null, "id", limit)) {
            while (c.moveToNext()) {
                T obj = cls.getDeclaredConstructor().newInstance();
                cls.getField("id").setLong(obj, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (t == long.class) {
                        f.setLong(obj, c.getLong(i));
                    } else if (t == int.class) {
                        f.setInt(obj, c.getInt(i));
                    } else if (t == boolean.class) {
                        f.setBoolean(obj, c.getInt(i) != 0);
                    } else {
                        f.set(obj, c.isNull(i) ? null : t == String.class ? c.getString(i) : c.getBlob(i));
                    }
                }
                list.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** The instance fields of cls that get a column. */
    static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            Class<?> t = f.getType();
            Column column = f.getAnnotation(Column.class);
            // Fields of other types, such as double or Date, get no column here and are quietly
            // left out, while LitePal maps them to columns too.
            boolean storable = t == long.class || t == int.class || t == boolean.class || t == String.class || t == byte[].class;
            if (storable && !f.getName().equals("id") && !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
                    && (column == null || !column.ignore())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** A query by conditions, run by find or findFirst. */
    public static class FluentQuery {
        private final String conditions;
        private final String[] args;

        FluentQuery(String conditions, String[] args) {
            this.conditions = conditions;
            this.args = args;
        }

        public <T> List<T> find(Class<T> cls) {
            return query(cls, conditions, args, null);
        }

        /** The matching row with the lowest id, or null. */
        public <T> T findFirst(Class<T> cls) {
            return first(query(cls, conditions, args, "1"));
        }
    }
}
