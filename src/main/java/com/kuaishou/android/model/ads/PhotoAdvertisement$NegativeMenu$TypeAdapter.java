package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.NegativeMenu, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$NegativeMenu$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.NegativeMenu> {
    public PhotoAdvertisement$NegativeMenu$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.NegativeMenu::new);
    }
}
