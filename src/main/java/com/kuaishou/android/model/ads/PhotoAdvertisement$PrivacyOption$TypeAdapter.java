package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.PrivacyOption, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$PrivacyOption$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.PrivacyOption> {
    public PhotoAdvertisement$PrivacyOption$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.PrivacyOption::new);
    }
}
