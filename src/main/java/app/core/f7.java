package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide module base: a = applyOptions, b = registerComponents, c = isManifestParsingEnabled.
 */
public class f7 extends AppGlideModule {
    public void a(Context context, q builder) {
    }

    public void b(Context context, p glide, Registry registry) {
    }

    public boolean c() {
        return true;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        a(context, new q(builder));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        b(context, new p(glide), registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return c();
    }
}
