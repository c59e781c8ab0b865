package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.RewardEndInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$RewardEndInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.RewardEndInfo> {
    public PhotoAdvertisement$RewardEndInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.RewardEndInfo::new);
    }
}
