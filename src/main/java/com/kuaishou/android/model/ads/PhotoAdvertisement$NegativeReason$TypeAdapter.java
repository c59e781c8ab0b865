package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.NegativeReason, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$NegativeReason$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.NegativeReason> {
    public PhotoAdvertisement$NegativeReason$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.NegativeReason::new);
    }
}
