package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ExtraDisplayInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ExtraDisplayInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ExtraDisplayInfo> {
    public PhotoAdvertisement$ExtraDisplayInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ExtraDisplayInfo::new);
    }
}
