package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ExtraDisplayTag, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ExtraDisplayTag$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ExtraDisplayTag> {
    public PhotoAdvertisement$ExtraDisplayTag$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ExtraDisplayTag::new);
    }
}
