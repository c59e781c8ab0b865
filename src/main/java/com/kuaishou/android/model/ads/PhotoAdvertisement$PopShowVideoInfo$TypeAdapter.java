package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopShowVideoInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopShowVideoInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopShowVideoInfo> {
    public PhotoAdvertisement$PopShowVideoInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopShowVideoInfo::new);
    }
}
