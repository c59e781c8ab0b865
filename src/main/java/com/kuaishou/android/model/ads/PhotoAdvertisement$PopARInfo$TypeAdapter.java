package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopARInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopARInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopARInfo> {
    public PhotoAdvertisement$PopARInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopARInfo::new);
    }
}
