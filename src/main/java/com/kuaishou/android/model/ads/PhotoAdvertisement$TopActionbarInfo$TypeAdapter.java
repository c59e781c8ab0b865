package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TopActionbarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TopActionbarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TopActionbarInfo> {
    public PhotoAdvertisement$TopActionbarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TopActionbarInfo::new);
    }
}
