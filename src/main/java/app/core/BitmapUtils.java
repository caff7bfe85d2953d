/*
 * Turns drawables into PNG byte arrays and decodes such arrays back, so icons can be stored as
 * plain bytes.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Converts icons to PNG bytes for storage and back.
 */
public class BitmapUtils {
    /**
     * Draws any drawable (adaptive icons included) at its intrinsic size, at least 1x1.
     */
    public static byte[] fromDrawable(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and clamping to 1 keeps createBitmap from
        // throwing on a zero or negative size.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and transparency survives the
        // round trip.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Null for null, empty or undecodable bytes.
     */
    public static Bitmap toBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
