package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FeedBackInterestManagementEntrance, which holds no fields (see EmptyModelTypeAdapter). */
public final class FeedBackInterestManagementEntrance$TypeAdapter extends EmptyModelTypeAdapter<FeedBackInterestManagementEntrance> {
    public FeedBackInterestManagementEntrance$TypeAdapter(Gson gson) {
        super(gson, FeedBackInterestManagementEntrance::new);
    }
}
