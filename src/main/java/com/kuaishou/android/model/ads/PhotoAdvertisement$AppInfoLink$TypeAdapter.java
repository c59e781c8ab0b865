package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AppInfoLink, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AppInfoLink$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AppInfoLink> {
    public PhotoAdvertisement$AppInfoLink$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AppInfoLink::new);
    }
}
