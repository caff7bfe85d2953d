package app.core;

import com.bumptech.glide.load.DecodeFormat;

/**
 * Glide decode formats.
 */
public final class g0 {
    public static final DecodeFormat PREFER_RGB_565 = DecodeFormat.PREFER_RGB_565;
}
