package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for SummaryViewModel, which holds no fields (see EmptyModelTypeAdapter). */
public final class SummaryViewModel$TypeAdapter extends EmptyModelTypeAdapter<SummaryViewModel> {
    public SummaryViewModel$TypeAdapter(Gson gson) {
        super(gson, SummaryViewModel::new);
    }
}
