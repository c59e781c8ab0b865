package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.ExitDialogInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$ExitDialogInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.ExitDialogInfo> {
    public PhotoAdvertisement$ExitDialogInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.ExitDialogInfo::new);
    }
}
