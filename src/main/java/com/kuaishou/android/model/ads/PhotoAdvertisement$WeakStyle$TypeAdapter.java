package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.WeakStyle, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$WeakStyle$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.WeakStyle> {
    public PhotoAdvertisement$WeakStyle$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.WeakStyle::new);
    }
}
