package app.core;

import com.bumptech.glide.Glide;

/**
 * Wraps the Glide instance handed to a module.
 */
public class p {
    public final Glide glide;

    public p(Glide glide) {
        this.glide = glide;
    }
}
