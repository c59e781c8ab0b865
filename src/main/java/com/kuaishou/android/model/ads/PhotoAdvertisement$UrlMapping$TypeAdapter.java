package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.UrlMapping, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$UrlMapping$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.UrlMapping> {
    public PhotoAdvertisement$UrlMapping$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.UrlMapping::new);
    }
}
