package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverSticker, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverSticker$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverSticker> {
    public PhotoAdvertisement$CoverSticker$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverSticker::new);
    }
}
