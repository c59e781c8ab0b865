package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ItemClickUrl, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ItemClickUrl$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ItemClickUrl> {
    public PhotoAdvertisement$ItemClickUrl$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ItemClickUrl::new);
    }
}
