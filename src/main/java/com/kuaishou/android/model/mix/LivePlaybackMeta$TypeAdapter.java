package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for LivePlaybackMeta, which holds no fields (see EmptyModelTypeAdapter). */
public final class LivePlaybackMeta$TypeAdapter extends EmptyModelTypeAdapter<LivePlaybackMeta> {
    public LivePlaybackMeta$TypeAdapter(Gson gson) {
        super(gson, LivePlaybackMeta::new);
    }
}
