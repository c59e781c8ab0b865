package kb1;

import android.app.Activity;

import ib1.ShareRequest;

/**
 * A share that goes to the "more" channel.
 */
public class MoreShareRequest extends ShareRequest {
    public MoreShareRequest(Activity activity, int type, int subType) {
        super(activity, type, subType);
    }
}
