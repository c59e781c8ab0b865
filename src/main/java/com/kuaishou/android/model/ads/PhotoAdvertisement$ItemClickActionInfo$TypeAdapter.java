package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ItemClickActionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ItemClickActionInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ItemClickActionInfo> {
    public PhotoAdvertisement$ItemClickActionInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ItemClickActionInfo::new);
    }
}
