package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for FansTopDisplayStyle.FansTopRecommendUsers, which holds no fields (see EmptyModelTypeAdapter). */
public final class FansTopDisplayStyle$FansTopRecommendUsers$TypeAdapter extends EmptyModelTypeAdapter<FansTopDisplayStyle.FansTopRecommendUsers> {
    public FansTopDisplayStyle$FansTopRecommendUsers$TypeAdapter(Gson gson) {
        super(gson, FansTopDisplayStyle.FansTopRecommendUsers::new);
    }
}
