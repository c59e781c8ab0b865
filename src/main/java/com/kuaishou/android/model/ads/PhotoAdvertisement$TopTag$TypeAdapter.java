package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TopTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TopTag$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TopTag> {
    public PhotoAdvertisement$TopTag$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TopTag::new);
    }
}
