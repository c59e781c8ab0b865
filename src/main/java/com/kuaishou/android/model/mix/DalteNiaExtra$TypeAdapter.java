package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for DalteNiaExtra, which holds no fields (see EmptyModelTypeAdapter). */
public final class DalteNiaExtra$TypeAdapter extends EmptyModelTypeAdapter<DalteNiaExtra> {
    public DalteNiaExtra$TypeAdapter(Gson gson) {
        super(gson, DalteNiaExtra::new);
    }
}
