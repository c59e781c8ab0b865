package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for HorizontalHolidayEggsResource, which holds no fields (see EmptyModelTypeAdapter). */
public final class HorizontalHolidayEggsResource$TypeAdapter extends EmptyModelTypeAdapter<HorizontalHolidayEggsResource> {
    public HorizontalHolidayEggsResource$TypeAdapter(Gson gson) {
        super(gson, HorizontalHolidayEggsResource::new);
    }
}
