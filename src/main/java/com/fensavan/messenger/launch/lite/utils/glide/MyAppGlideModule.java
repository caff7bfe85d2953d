/*
 * Sets Glide's app-wide cache sizes and RGB_565 decoding in applyOptions. The disk cache goes
 * under the external storage root when that storage is mounted, and under the app cache directory
 * otherwise.
 */
package com.fensavan.messenger.launch.lite.utils.glide;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class MyAppGlideModule extends AppGlideModule {
    public String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    /**
     * Stays null until applyOptions runs. When storage is not mounted, cacheDirectory returns this
     * value, so calling it earlier gives null.
     */
    public String internalCachePath = null;

    // 5 MB memory cache, 20 MB disk cache in "/GlideDisk", RGB_565 decoding.
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        // Must run before the disk cache path is built. Otherwise a device without mounted storage
        // would get the path "null/GlideDisk".
        internalCachePath = context.getCacheDir().getPath();
        builder.setMemoryCache(new LruResourceCache(5242880));
        builder.setDiskCache(new DiskLruCacheFactory(cacheDirectory() + "/GlideDisk", 20971520));
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    public final String cacheDirectory() {
        String state = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state uses external storage; a read-only, removed or any
        // other state falls back to the internal cache path.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            return externalStoragePath;
        } else {

            return internalCachePath;
        }
    }

    // Manifest module parsing is disabled.
    @Override
    public boolean isManifestParsingEnabled() { return false;  }
}
