/*
 * Works in two steps. pick() records the limit and starts the system picker, and the caller later
 * passes the result intent to getSelectedPaths(), which copies each chosen image into the cache
 * directory and returns the copies' paths. The limit lives in a static field between the two
 * calls, so they must be made in that order. Each copy is named with a nanoTime stamp and an
 * extension derived from its MIME type.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.fensavan.messenger.launch.lite.base.HeyyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images with the system picker and copies them into the cache dir, which the app's
 * FileProvider shares.
 */
public class ImagePicker {
    /**
     * The count asked at the last pick.
     */
    private static int max;

    public static void pick(Activity activity, int requestCode, int max) {
        ImagePicker.max = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is offered only when more than one image is wanted.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Paths of the copies, at most the count asked; empty for null data.
     */
    public static List<String> getSelectedPaths(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multiple picks arrive as ClipData, while a single pick may only set getData, so ClipData
        // is read first and getData is the fallback.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = HeyyApp.getAppContext().getContentResolver();
        File dir = HeyyApp.getAppContext().getCacheDir();
        for (Uri uri : uris) {
            // Only successful copies count: with max 3 and five images of which the second fails,
            // images one, three and four are kept.
            if (paths.size() >= max) {
                break;
            }
            // Maps a type such as image/png to png; an unknown or null type gives null, and the
            // name then falls back to jpg.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File file = new File(dir, "feedback_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read reports no more data.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // Added only once the copy has completed, so a failure anywhere in the try,
                // including opening the stream, deletes the partial file and skips this uri.
                paths.add(file.getPath());
            } catch (Exception e) {
                // unreadable uri: skipped
                file.delete();
            }
        }
        return paths;
    }
}
