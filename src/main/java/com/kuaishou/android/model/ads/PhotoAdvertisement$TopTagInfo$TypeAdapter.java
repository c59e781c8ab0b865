package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TopTagInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TopTagInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TopTagInfo> {
    public PhotoAdvertisement$TopTagInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TopTagInfo::new);
    }
}
