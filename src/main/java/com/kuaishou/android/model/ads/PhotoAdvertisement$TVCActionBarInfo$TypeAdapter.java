package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.TVCActionBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$TVCActionBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.TVCActionBarInfo> {
    public PhotoAdvertisement$TVCActionBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.TVCActionBarInfo::new);
    }
}
