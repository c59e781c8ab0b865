package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for PhotoRelationEntrance.PhotoRelationEntranceExtParams, which holds no fields (see EmptyModelTypeAdapter). */
public final class PhotoRelationEntrance$PhotoRelationEntranceExtParams$TypeAdapter extends EmptyModelTypeAdapter<PhotoRelationEntrance.PhotoRelationEntranceExtParams> {
    public PhotoRelationEntrance$PhotoRelationEntranceExtParams$TypeAdapter(Gson gson) {
        super(gson, PhotoRelationEntrance.PhotoRelationEntranceExtParams::new);
    }
}
