package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverUrl, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverUrl$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverUrl> {
    public PhotoAdvertisement$CoverUrl$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverUrl::new);
    }
}
