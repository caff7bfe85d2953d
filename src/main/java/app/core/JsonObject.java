/*
 * Map from string keys to JSON-style values. Its typed getters return the stored value only when
 * it has the expected type, and otherwise a default. A missing key, a null value and a value of
 * the wrong type therefore all read the same. The one-argument getters pass a fixed default to the
 * two-argument ones, and has and isNull tell a missing key apart from one mapped to null.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class JsonObject extends HashMap<String,Object> {
    public static final long serialVersionUID = 1L;

    public JsonObject() {}

    public JsonObject(int initialCapacity) {
        super(initialCapacity);
    }

    public JsonObject(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    public JsonObject(Map<? extends String, ? extends Object> map) {
        super(map);
    }

    /**
     * Starts a JsonBuilder from a new empty instance.
     */
    public static JsonBuilder<JsonObject> builder() {
        return new JsonBuilder<JsonObject>(new JsonObject());
    }

    /**
     * The default is a new empty array that is not stored in the map, so additions to it leave
     * this object unchanged.
     */
    public JsonArray getArray(String key) {
        return this.getArray(key, new JsonArray());
    }

    public JsonArray getArray(String key, JsonArray defaultValue) {
        return this.get(key) instanceof JsonArray ? (JsonArray)this.get(key) : defaultValue;
    }

    public boolean getBoolean(String key) {
        return this.getBoolean(key, Boolean.FALSE);
    }

    /**
     * The default is unboxed to the boolean result, so a null default throws NullPointerException
     * when the value is absent or not a Boolean.
     */
    public boolean getBoolean(String key, Boolean defaultValue) {
        Object val = this.get(key);
        return val instanceof Boolean ? (Boolean)val : defaultValue;
    }

    public double getDouble(String key) {
        return this.getDouble(key, 0.0);
    }

    public double getDouble(String key, double defaultValue) {
        Object val = this.get(key);
        return val instanceof Number ? ((Number)val).doubleValue() : defaultValue;
    }

    public float getFloat(String key) {
        return this.getFloat(key, 0.0f);
    }

    public float getFloat(String key, float defaultValue) {
        Object val = this.get(key);
        return val instanceof Number ? ((Number)val).floatValue() : defaultValue;
    }

    public int getInt(String key) {
        return this.getInt(key, 0);
    }

    /**
     * Any Number is narrowed through intValue, so a stored Double 3.9 reads as 3.
     */
    public int getInt(String key, int defaultValue) {
        Object val = this.get(key);
        return val instanceof Number ? ((Number)val).intValue() : defaultValue;
    }

    public long getLong(String key) {
        return this.getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        Object val = this.get(key);
        return val instanceof Number ? ((Number)val).longValue() : defaultValue;
    }

    public Number getNumber(String key) {
        return this.getNumber(key, null);
    }

    /**
     * Returns the stored Number itself without conversion; the one-argument form falls back to
     * null.
     */
    public Number getNumber(String key, Number defaultValue) {
        Object val = this.get(key);
        return val instanceof Number ? (Number)val : defaultValue;
    }

    public JsonObject getObject(String key) {
        return this.getObject(key, new JsonObject());
    }

    public JsonObject getObject(String key, JsonObject defaultValue) {
        return this.get(key) instanceof JsonObject ? (JsonObject)this.get(key) : defaultValue;
    }

    public String getString(String key) {
        return this.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return this.get(key) instanceof String ? (String)this.get(key) : defaultValue;
    }

    public boolean has(String key) {
        return super.containsKey(key);
    }

    public boolean isBoolean(String key) {
        return this.get(key) instanceof Boolean;
    }

    /**
     * A plain get returns null both for a missing key and for a key mapped to null, so containsKey
     * separates them: a missing key gives false and a key mapped to null gives true.
     */
    public boolean isNull(String key) {
        return super.containsKey(key) && this.get(key) == null;
    }

    public boolean isNumber(String key) {
        return this.get(key) instanceof Number;
    }

    public boolean isString(String key) {
        return this.get(key) instanceof String;
    }

}
