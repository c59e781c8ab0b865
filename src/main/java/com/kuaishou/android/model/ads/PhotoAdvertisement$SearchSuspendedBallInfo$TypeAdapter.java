/*
 * Ties EmptyModelTypeAdapter to PhotoAdvertisement.SearchSuspendedBallInfo, which supplies all
 * JSON handling.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.kuaishou.android.model.mix.EmptyModelTypeAdapter;

/** Gson adapter for PhotoAdvertisement.SearchSuspendedBallInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoAdvertisement$SearchSuspendedBallInfo$TypeAdapter extends EmptyModelTypeAdapter<PhotoAdvertisement.SearchSuspendedBallInfo> {
    public PhotoAdvertisement$SearchSuspendedBallInfo$TypeAdapter(Gson gson) {
        // Forwards Gson and uses the no-argument constructor as the instance factory.
        super(gson, PhotoAdvertisement.SearchSuspendedBallInfo::new);
    }
}
