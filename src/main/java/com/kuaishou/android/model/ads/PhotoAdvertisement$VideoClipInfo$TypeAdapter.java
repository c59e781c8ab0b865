package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.VideoClipInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$VideoClipInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.VideoClipInfo> {
    public PhotoAdvertisement$VideoClipInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.VideoClipInfo::new);
    }
}
