package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.StrongStyle, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$StrongStyle$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.StrongStyle> {
    public PhotoAdvertisement$StrongStyle$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.StrongStyle::new);
    }
}
