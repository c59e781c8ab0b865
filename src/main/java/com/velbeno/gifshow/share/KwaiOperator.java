package com.velbeno.gifshow.share;

import com.velbeno.gifshow.activity.GifshowActivity;

/** Runs the operations of a share panel for one activity and one shared content. */
public class KwaiOperator {
    private final GifshowActivity activity;
    private final OperationModel operationModel;

    public KwaiOperator(GifshowActivity activity, OperationModel operationModel) {
        this.activity = activity;
        this.operationModel = operationModel;
    }

    public GifshowActivity getActivity() {
        return activity;
    }

    public OperationModel getOperationModel() {
        return operationModel;
    }

    /** The same as getOperationModel. */
    public OperationModel getModel() {
        return operationModel;
    }
}
