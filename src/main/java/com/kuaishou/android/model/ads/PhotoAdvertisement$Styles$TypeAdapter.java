package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.Styles, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$Styles$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.Styles> {
    public PhotoAdvertisement$Styles$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.Styles::new);
    }
}
