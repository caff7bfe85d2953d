package app.core;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

/**
 * Glide disk cache in the given folder, of the given size in bytes.
 */
public class a3 extends DiskLruCacheFactory {
    public a3(String path, long size) {
        super(path, size);
    }
}
