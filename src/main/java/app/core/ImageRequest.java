/*
 * Thin chain around one Glide request. load must come first, because placeholder and into work on
 * the request that load creates.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * One image load: load the bytes, optionally a placeholder, then into a view.
 */
public class ImageRequest {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    ImageRequest(RequestManager manager) {
        this.manager = manager;
    }

    public ImageRequest load(byte[] bytes) {
        request = manager.load(bytes);
        return this;
    }

    public ImageRequest placeholder(int resId) {
        // Replaces the stored request with one that shows this resource until the bytes are
        // decoded.
        request = request.placeholder(resId);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
