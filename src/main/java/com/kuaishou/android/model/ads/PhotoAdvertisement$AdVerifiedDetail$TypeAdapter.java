package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdVerifiedDetail, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdVerifiedDetail$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdVerifiedDetail> {
    public PhotoAdvertisement$AdVerifiedDetail$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdVerifiedDetail::new);
    }
}
