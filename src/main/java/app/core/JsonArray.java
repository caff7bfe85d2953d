package app.core;

import java.util.ArrayList;

/**
 * A JSON array: a list of values.
 */
public class JsonArray extends ArrayList<Object> {
}
