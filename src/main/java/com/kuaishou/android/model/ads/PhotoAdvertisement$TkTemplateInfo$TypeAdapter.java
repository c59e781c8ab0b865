package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TkTemplateInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TkTemplateInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TkTemplateInfo> {
    public PhotoAdvertisement$TkTemplateInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TkTemplateInfo::new);
    }
}
