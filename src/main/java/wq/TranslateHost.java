package wq;

import android.view.View;

/** A container told when a view in its page is moved vertically (translateY, in dp). */
public interface TranslateHost {
    /** Whether touches dispatched to the page are to be intercepted while views move. */
    boolean shouldInterceptDispatch();

    void onViewTranslated(View view, double translateY);
}
