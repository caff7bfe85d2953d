package app.core;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * Glide memory cache of the given size in bytes.
 */
public class d3 extends LruResourceCache {
    public d3(long size) {
        super(size);
    }
}
