package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for InterestAdjustSnackBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class InterestAdjustSnackBarInfo$TypeAdapter extends EmptyModelTypeAdapter<InterestAdjustSnackBarInfo> {
    public InterestAdjustSnackBarInfo$TypeAdapter(Gson gson) {
        super(gson, InterestAdjustSnackBarInfo::new);
    }
}
