package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.WidgetInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$WidgetInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.WidgetInfo> {
    public PhotoAdvertisement$WidgetInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.WidgetInfo::new);
    }
}
