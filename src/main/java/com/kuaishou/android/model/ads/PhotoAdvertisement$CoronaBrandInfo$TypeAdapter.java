package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CoronaBrandInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CoronaBrandInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CoronaBrandInfo> {
    public PhotoAdvertisement$CoronaBrandInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CoronaBrandInfo::new);
    }
}
