package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AppLinkToastInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AppLinkToastInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AppLinkToastInfo> {
    public PhotoAdvertisement$AppLinkToastInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AppLinkToastInfo::new);
    }
}
