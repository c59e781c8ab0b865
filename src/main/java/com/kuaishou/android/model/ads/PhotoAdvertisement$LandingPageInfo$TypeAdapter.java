package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.LandingPageInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$LandingPageInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.LandingPageInfo> {
    public PhotoAdvertisement$LandingPageInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.LandingPageInfo::new);
    }
}
