package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.InterceptInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$InterceptInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.InterceptInfo> {
    public PhotoAdvertisement$InterceptInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.InterceptInfo::new);
    }
}
