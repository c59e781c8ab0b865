package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PlcEntryStyleInfo.TagPackage, which holds no fields (see EmptyModelTypeAdapter). */
public final class PlcEntryStyleInfo$TagPackage$TypeAdapter extends EmptyModelTypeAdapter<PlcEntryStyleInfo.TagPackage> {
    public PlcEntryStyleInfo$TagPackage$TypeAdapter(Gson gson) {
        super(gson, PlcEntryStyleInfo.TagPackage::new);
    }
}
