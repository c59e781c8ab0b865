// Stand-in for Glide's CustomTarget (Glide is not served by the package registry): a failed load
// is ignored unless the subclass overrides onLoadFailed.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
