package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdBottomBanner, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdBottomBanner$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdBottomBanner> {
    public PhotoAdvertisement$AdBottomBanner$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdBottomBanner::new);
    }
}
