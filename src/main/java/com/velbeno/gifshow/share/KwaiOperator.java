package com.velbeno.gifshow.share;

import com.velbeno.gifshow.activity.GifshowActivity;

/** Runs share operations of one model from one activity. */
public class KwaiOperator {
    public final GifshowActivity activity;
    public final OperationModel model;

    public KwaiOperator(GifshowActivity activity, OperationModel model) {
        this.activity = activity;
        this.model = model;
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public OperationModel getModel() {
        return model;
    }

    public OperationModel getOperationModel() {
        return model;
    }
}
