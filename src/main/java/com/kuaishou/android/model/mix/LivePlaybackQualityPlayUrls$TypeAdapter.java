package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for LivePlaybackQualityPlayUrls, which holds no fields (see EmptyModelTypeAdapter). */
public final class LivePlaybackQualityPlayUrls$TypeAdapter extends EmptyModelTypeAdapter<LivePlaybackQualityPlayUrls> {
    public LivePlaybackQualityPlayUrls$TypeAdapter(Gson gson) {
        super(gson, LivePlaybackQualityPlayUrls::new);
    }
}
