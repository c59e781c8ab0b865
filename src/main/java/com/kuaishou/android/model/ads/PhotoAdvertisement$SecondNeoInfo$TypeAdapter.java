package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SecondNeoInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SecondNeoInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SecondNeoInfo> {
    public PhotoAdvertisement$SecondNeoInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.SecondNeoInfo::new);
    }
}
