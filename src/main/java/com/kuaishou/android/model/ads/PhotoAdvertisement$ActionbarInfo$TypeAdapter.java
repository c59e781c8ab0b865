package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ActionbarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ActionbarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ActionbarInfo> {
    public PhotoAdvertisement$ActionbarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ActionbarInfo::new);
    }
}
