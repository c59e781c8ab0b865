package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopARWinInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopARWinInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopARWinInfo> {
    public PhotoAdvertisement$PopARWinInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopARWinInfo::new);
    }
}
