package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.DanmakuInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$DanmakuInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.DanmakuInfo> {
    public PhotoAdvertisement$DanmakuInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.DanmakuInfo::new);
    }
}
