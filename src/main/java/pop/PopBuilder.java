package pop;

import android.app.Activity;
import android.view.Gravity;

import app.popup3.BubbleDelegate;
import app.popup3.PopupListener;
import app.popup3.RenderType;
import retry.RetryPolicy;

/**
 * What a pop is (its key, activity, content renderer) and how it shows: as a dialog of a show
 * type, where, and which account conditions it needs. A pop that cannot show yet is retried after
 * its retry policy.
 */
public abstract class PopBuilder {
    private final Activity activity;
    private final String key;
    private PopupListener listener;
    private BubbleDelegate bubbleDelegate;

    public String popupType;
    public Number offset;
    public int gravity = Gravity.CENTER;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean excluded;
    public PopDialogType dialogType = PopDialogType.First.INSTANCE;
    public boolean captureEnabled;
    public float alphaThreshold;
    /** Set once the pop is shown again by its retry timer. */
    public boolean retrying;
    public RetryPolicy retryPolicy;
    /** Account conditions the pop needs before it shows. */
    public boolean needLogin;
    public boolean adultOnly;
    public boolean domesticOnly;
    /** The only user this pop is for; null for any. */
    public String userId;

    protected PopBuilder(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public abstract app.popup3.RenderType getRenderType();

    public Activity getActivity() {
        return activity;
    }

    public String getKey() {
        return key;
    }

    public PopupListener getListener() {
        return listener;
    }

    public PopBuilder setListener(PopupListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleDelegate getBubbleDelegate() {
        return bubbleDelegate;
    }

    public PopBuilder setBubbleDelegate(BubbleDelegate bubbleDelegate) {
        this.bubbleDelegate = bubbleDelegate;
        return this;
    }
}
