package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopPlayInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopPlayInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopPlayInfo> {
    public PhotoAdvertisement$PopPlayInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopPlayInfo::new);
    }
}
