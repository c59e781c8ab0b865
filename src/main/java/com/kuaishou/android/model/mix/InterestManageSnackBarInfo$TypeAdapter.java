package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for InterestManageSnackBarInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class InterestManageSnackBarInfo$TypeAdapter extends EmptyModelTypeAdapter<InterestManageSnackBarInfo> {
    public InterestManageSnackBarInfo$TypeAdapter(Gson gson) {
        super(gson, InterestManageSnackBarInfo::new);
    }
}
