package com.velbeno.gifshow.albumcontrol;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

/** Writes made for the album into the media store, each named by the business that asks for it. */
public final class MediaStoreHelper {
    public static final MediaStoreHelper INSTANCE = new MediaStoreHelper();

    private MediaStoreHelper() {
    }

    public Uri insertVideo(String biz, ContentResolver resolver, Uri collection, ContentValues values) {
        Log.i("MediaStoreHelper", "insert video for " + biz);
        return resolver.insert(collection, values);
    }
}
