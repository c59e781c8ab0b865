package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.HalfPageBannerInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$HalfPageBannerInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.HalfPageBannerInfo> {
    public PhotoAdvertisement$HalfPageBannerInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.HalfPageBannerInfo::new);
    }
}
