package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.Track, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$Track$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.Track> {
    public PhotoAdvertisement$Track$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.Track::new);
    }
}
