package com.kuaishou.android.model.mix;

import com.google.gson.Gson;

/** Gson adapter for CoverPicRecommendedCropWindow, which holds no fields (see EmptyModelTypeAdapter). */
public final class CoverPicRecommendedCropWindow$TypeAdapter extends EmptyModelTypeAdapter<CoverPicRecommendedCropWindow> {
    public CoverPicRecommendedCropWindow$TypeAdapter(Gson gson) {
        super(gson, CoverPicRecommendedCropWindow::new);
    }
}
