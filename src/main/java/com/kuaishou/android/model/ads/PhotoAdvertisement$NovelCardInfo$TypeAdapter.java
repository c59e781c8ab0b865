package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.NovelCardInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$NovelCardInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.NovelCardInfo> {
    public PhotoAdvertisement$NovelCardInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.NovelCardInfo::new);
    }
}
