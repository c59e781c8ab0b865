package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.LiveGoodsInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$LiveGoodsInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.LiveGoodsInfo> {
    public PhotoAdvertisement$LiveGoodsInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.LiveGoodsInfo::new);
    }
}
