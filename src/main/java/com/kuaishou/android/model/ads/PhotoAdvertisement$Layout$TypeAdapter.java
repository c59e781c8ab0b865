package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.Layout, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$Layout$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.Layout> {
    public PhotoAdvertisement$Layout$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.Layout::new);
    }
}
