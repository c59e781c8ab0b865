package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdCacheStrategyInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdCacheStrategyInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdCacheStrategyInfo> {
    public PhotoAdvertisement$AdCacheStrategyInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdCacheStrategyInfo::new);
    }
}
