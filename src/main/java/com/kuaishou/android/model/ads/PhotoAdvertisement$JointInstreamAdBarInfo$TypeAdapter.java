package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.JointInstreamAdBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$JointInstreamAdBarInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.JointInstreamAdBarInfo> {
    public PhotoAdvertisement$JointInstreamAdBarInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.JointInstreamAdBarInfo::new);
    }
}
