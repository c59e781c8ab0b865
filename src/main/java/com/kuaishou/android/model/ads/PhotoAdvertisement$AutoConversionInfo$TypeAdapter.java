package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AutoConversionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AutoConversionInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AutoConversionInfo> {
    public PhotoAdvertisement$AutoConversionInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AutoConversionInfo::new);
    }
}
