package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.RotationInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$RotationInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.RotationInfo> {
    public PhotoAdvertisement$RotationInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.RotationInfo::new);
    }
}
