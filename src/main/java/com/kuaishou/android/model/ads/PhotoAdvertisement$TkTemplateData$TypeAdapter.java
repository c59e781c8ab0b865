package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TkTemplateData, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TkTemplateData$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TkTemplateData> {
    public PhotoAdvertisement$TkTemplateData$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TkTemplateData::new);
    }
}
