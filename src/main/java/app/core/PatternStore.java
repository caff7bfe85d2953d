/*
 * Persists a single gesture pattern in a private preferences file and checks new attempts against
 * it by comparing encoded strings. The static pair converts patterns to and from that
 * one-digit-per-cell form.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.lite.ui.widget.pattern.LockPatternView.PatternCell;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the gesture lock pattern in SharedPreferences, as the string of its cell indexes.
 */
public class PatternStore {
    private static final String KEY_PATTERN = "pattern";
    private final SharedPreferences prefs;

    public PatternStore(Context context) {
        prefs = context.getSharedPreferences("gesture_lock", Context.MODE_PRIVATE);
    }

    public void save(List<PatternCell> pattern) {
        prefs.edit().putString(KEY_PATTERN, patternToString(pattern)).apply();
    }

    public boolean matches(List<PatternCell> pattern) {
        // With nothing saved, getString yields null, so equals returns false and no pattern
        // matches.
        return patternToString(pattern).equals(prefs.getString(KEY_PATTERN, null));
    }

    public void clear() {
        prefs.edit().remove(KEY_PATTERN).apply();
    }

    /** Each cell as one digit, row * 3 + column, in drawing order. */
    public static String patternToString(List<PatternCell> pattern) {
        StringBuilder sb = new StringBuilder();
        for (PatternCell cell : pattern) {
            // Row 1, column 2 becomes 5; the cells (0,0), (1,1), (2,2) encode as "048".
            sb.append(cell.row * 3 + cell.column);
        }
        return sb.toString();
    }

    public static List<PatternCell> stringToPattern(String string) {
        List<PatternCell> pattern = new ArrayList<>();
        for (int i = 0; i < string.length(); i++) {
            int index = string.charAt(i) - '0';
            // Reverses the encoding: digit 5 gives row 5 / 3 = 1 and column 5 % 3 = 2.
            pattern.add(new PatternCell(index / 3, index % 3));
        }
        return pattern;
    }
}
