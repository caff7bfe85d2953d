/*
 * Wraps Glide behind a singleton. Every entry point goes through glide(), which sets Glide up once
 * with the module's options and then returns a request manager bound to the given context. load
 * and display start and finish a request in one call, while with() hands back an ImageRequest for
 * chained options.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.fensavan.messenger.launch.lite.utils.glide.MyAppGlideModule;

/**
 * Loads images into views through Glide, set up once from MyAppGlideModule.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private static boolean initialized;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * No annotation processor generates Glide's module glue, so the module's options are applied
     * here before the first request.
     */
    static synchronized RequestManager glide(Context context) {
        // Being synchronized, with this flag, makes Glide.init run at most once even when first
        // calls come from several threads.
        if (!initialized) {
            // The global setup uses the application context, so no activity is held by it.
            Context app = context.getApplicationContext();
            GlideBuilder builder = new GlideBuilder();
            new MyAppGlideModule().applyOptions(app, builder);
            Glide.init(app, builder);
            initialized = true;
        }
        // Glide.with ties each request to the given context's lifecycle.
        return Glide.with(context);
    }

    public void load(Context context, String path, ImageView view) {
        glide(context).load(path).into(view);
    }

    public void display(Context context, byte[] bytes, ImageView view) {
        glide(context).load(bytes).into(view);
    }

    public static ImageRequest with(Context context) {
        return new ImageRequest(glide(context));
    }
}
