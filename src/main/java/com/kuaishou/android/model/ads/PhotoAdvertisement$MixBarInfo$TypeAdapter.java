package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.MixBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$MixBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.MixBarInfo> {
    public PhotoAdvertisement$MixBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.MixBarInfo::new);
    }
}
