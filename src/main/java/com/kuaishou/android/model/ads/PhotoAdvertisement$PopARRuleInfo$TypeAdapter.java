package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopARRuleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopARRuleInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopARRuleInfo> {
    public PhotoAdvertisement$PopARRuleInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopARRuleInfo::new);
    }
}
