package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for InterestManageSnackBarInfo.ActionInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class InterestManageSnackBarInfo$ActionInfo$TypeAdapter extends EmptyModelTypeAdapter<InterestManageSnackBarInfo.ActionInfo> {
    public InterestManageSnackBarInfo$ActionInfo$TypeAdapter(Gson gson) {
        super(gson, InterestManageSnackBarInfo.ActionInfo::new);
    }
}
