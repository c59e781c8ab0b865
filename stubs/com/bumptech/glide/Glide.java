// Stand-in for Glide's entry point (Glide is not served by the package registry): hands out a
// RequestManager for a context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
