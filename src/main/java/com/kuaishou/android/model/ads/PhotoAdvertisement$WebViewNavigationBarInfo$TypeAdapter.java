/*
 * Binds EmptyModelTypeAdapter to WebViewNavigationBarInfo and hands it the no-argument constructor
 * as the factory for each new instance.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.WebViewNavigationBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$WebViewNavigationBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.WebViewNavigationBarInfo> {
    public PhotoAdvertisement$WebViewNavigationBarInfo$TypeAdapter(Gson gson) {
        // The Gson instance passes through unchanged.
        super(gson, PhotoAdvertisement.WebViewNavigationBarInfo::new);
    }
}
