package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.HalfLandingPageInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$HalfLandingPageInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.HalfLandingPageInfo> {
    public PhotoAdvertisement$HalfLandingPageInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.HalfLandingPageInfo::new);
    }
}
