package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ShareInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ShareInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ShareInfo> {
    public PhotoAdvertisement$ShareInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ShareInfo::new);
    }
}
