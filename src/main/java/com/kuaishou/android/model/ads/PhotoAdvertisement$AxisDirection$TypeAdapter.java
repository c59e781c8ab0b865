package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AxisDirection, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AxisDirection$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AxisDirection> {
    public PhotoAdvertisement$AxisDirection$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AxisDirection::new);
    }
}
