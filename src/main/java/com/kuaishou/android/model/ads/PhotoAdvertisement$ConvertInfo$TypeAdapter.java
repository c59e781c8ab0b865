package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ConvertInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ConvertInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ConvertInfo> {
    public PhotoAdvertisement$ConvertInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ConvertInfo::new);
    }
}
