package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.TKBundleInfo, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$TKBundleInfo$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.TKBundleInfo> {
    public PlcEntryStyleInfo$TKBundleInfo$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.TKBundleInfo::new);
    }
}
