package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.InspireAdInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$InspireAdInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.InspireAdInfo> {
    public PhotoAdvertisement$InspireAdInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.InspireAdInfo::new);
    }
}
