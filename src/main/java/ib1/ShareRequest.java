package ib1;

import android.app.Activity;

/**
 * One share to a channel: the activity it starts from, its type and sub type, and the listener
 * that hears the outcome.
 */
public abstract class ShareRequest {
    private final Activity activity;
    private final int type;
    private final int subType;
    private ShareListener listener;

    public ShareRequest(Activity activity, int type, int subType) {
        this.activity = activity;
        this.type = type;
        this.subType = subType;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public ShareListener getListener() {
        return listener;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }
}
