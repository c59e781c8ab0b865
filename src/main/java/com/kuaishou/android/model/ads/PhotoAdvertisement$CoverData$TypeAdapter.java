package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverData$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverData> {
    public PhotoAdvertisement$CoverData$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverData::new);
    }
}
