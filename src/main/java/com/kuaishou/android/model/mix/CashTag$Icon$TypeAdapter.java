package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CashTag.Icon, which holds no fields (see EmptyModelTypeAdapter). */
public final class CashTag$Icon$TypeAdapter extends EmptyModelTypeAdapter<CashTag.Icon> {
    public CashTag$Icon$TypeAdapter(Gson gson) {
        super(gson, CashTag.Icon::new);
    }
}
