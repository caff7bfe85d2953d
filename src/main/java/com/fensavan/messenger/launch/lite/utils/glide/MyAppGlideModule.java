package com.fensavan.messenger.launch.lite.utils.glide;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import app.core.a3;
import app.core.d3;
import app.core.f7;
import app.core.g0;
import app.core.p;
import app.core.q;
import app.core.w7;

public class MyAppGlideModule extends f7 {
    public String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    public String internalCachePath = null;

    // 5 MB memory cache, 20 MB disk cache in "/GlideDisk", RGB_565 decoding.
    @Override
    public void a(@NonNull Context context, @NonNull q builder) {
        super.a(context, builder);

        // This must be set before cacheDirectory() runs below. Otherwise an unmounted card yields
        // the path "null/GlideDisk".
        internalCachePath = context.getCacheDir().getPath();
        // 5242880 is 5 × 1024 × 1024, and 20971520 below is 20 × 1024 × 1024.
        builder.e(new d3(5242880));
        builder.d(new a3(cacheDirectory() + "/GlideDisk", 20971520));
        builder.c(new w7().i(g0.PREFER_RGB_565));
    }

    @Override
    public void b(@NonNull Context context, @NonNull p glide, @NonNull Registry registry) {
        super.b(context, glide, registry);
    }

    public final String cacheDirectory() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED uses external storage. A read-only mount falls back to the internal
        // cache.
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            return externalStoragePath;
        } else {

            return internalCachePath;
        }
    }

    // Manifest module parsing is disabled.
    @Override
    public boolean c() { return false;  }
}
