package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.InteractionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$InteractionInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.InteractionInfo> {
    public PhotoAdvertisement$InteractionInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.InteractionInfo::new);
    }
}
