package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.AdSurveyInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$AdSurveyInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.AdSurveyInfo> {
    public PhotoAdvertisement$AdSurveyInfo$TypeAdapter(Gson gson) {
        super(gson, PhotoAdvertisement.AdSurveyInfo::new);
    }
}
