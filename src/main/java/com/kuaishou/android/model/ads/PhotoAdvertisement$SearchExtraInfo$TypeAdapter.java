package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SearchExtraInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SearchExtraInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SearchExtraInfo> {
    public PhotoAdvertisement$SearchExtraInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.SearchExtraInfo::new);
    }
}
