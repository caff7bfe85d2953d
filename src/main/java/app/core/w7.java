package app.core;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide request options; i sets the decode format.
 */
public class w7 extends RequestOptions {
    public RequestOptions i(DecodeFormat format) {
        return format(format);
    }
}
