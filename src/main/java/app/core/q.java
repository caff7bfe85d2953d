package app.core;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.request.RequestOptions;

/**
 * Wraps GlideBuilder: e = memory cache, d = disk cache factory, c = default request options.
 */
public class q {
    public final GlideBuilder builder;

    public q(GlideBuilder builder) {
        this.builder = builder;
    }

    public void e(MemoryCache cache) {
        builder.setMemoryCache(cache);
    }

    public void d(DiskCache.Factory factory) {
        builder.setDiskCache(factory);
    }

    public void c(RequestOptions options) {
        builder.setDefaultRequestOptions(options);
    }
}
