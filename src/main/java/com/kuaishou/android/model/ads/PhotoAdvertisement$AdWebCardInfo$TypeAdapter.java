package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdWebCardInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdWebCardInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdWebCardInfo> {
    public PhotoAdvertisement$AdWebCardInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdWebCardInfo::new);
    }
}
