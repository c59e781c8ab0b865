package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdCardTemplateInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdCardTemplateInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdCardTemplateInfo> {
    public PhotoAdvertisement$AdCardTemplateInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdCardTemplateInfo::new);
    }
}
