package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PopARRules, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PopARRules$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PopARRules> {
    public PhotoAdvertisement$PopARRules$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PopARRules::new);
    }
}
