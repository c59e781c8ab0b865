// Stand-in for Glide's RequestManager (Glide is not served by the package registry).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public final class RequestManager {

    private final Context mContext;

    RequestManager(Context context) {
        mContext = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(mContext);
    }

    public RequestBuilder<Bitmap> load(String url) {
        return asBitmap().load(url);
    }
}
