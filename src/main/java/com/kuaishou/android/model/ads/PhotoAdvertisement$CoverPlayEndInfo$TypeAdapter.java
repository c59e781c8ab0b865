package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoverPlayEndInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoverPlayEndInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoverPlayEndInfo> {
    public PhotoAdvertisement$CoverPlayEndInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoverPlayEndInfo::new);
    }
}
