package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.HalfLandingData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$HalfLandingData$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.HalfLandingData> {
    public PhotoAdvertisement$HalfLandingData$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.HalfLandingData::new);
    }
}
