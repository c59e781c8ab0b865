package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.CouponInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$CouponInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.CouponInfo> {
    public PhotoAdvertisement$CouponInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.CouponInfo::new);
    }
}
