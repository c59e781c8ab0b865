package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AppDetailInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AppDetailInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AppDetailInfo> {
    public PhotoAdvertisement$AppDetailInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AppDetailInfo::new);
    }
}
