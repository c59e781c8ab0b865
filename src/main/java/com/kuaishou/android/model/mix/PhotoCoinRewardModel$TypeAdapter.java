package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoCoinRewardModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoCoinRewardModel$TypeAdapter extends EmptyModelTypeAdapter<PhotoCoinRewardModel> {
    public PhotoCoinRewardModel$TypeAdapter(Gson gson) {
        super(gson, PhotoCoinRewardModel::new);
    }
}
