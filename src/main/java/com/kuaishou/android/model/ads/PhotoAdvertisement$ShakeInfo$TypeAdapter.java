package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ShakeInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ShakeInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ShakeInfo> {
    public PhotoAdvertisement$ShakeInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ShakeInfo::new);
    }
}
