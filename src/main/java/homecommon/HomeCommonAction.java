/*
 * Declares typed action keys: each ActionId's type argument fixes which listener a page supplies
 * for that action, and each key's string repeats its field name.
 */
package homecommon;

import app.action.dispatch.ActionId;
import homelistener.BackPressedListener;
import homelistener.NewIntentListener;
import homelistener.RecyclerRefreshListener;
import homelistener.RefreshWithTypeListener;
import homelistener.ScrollDistanceProvider;
import scrollable.ScrollableListener;

/** Actions every home page can observe from its container. */
public final class HomeCommonAction {
    /**
     * Handlers of REFRESH get a bare Runnable and learn no reason; REFRESH_WITH_TYPE passes a
     * RefreshType and a successReload flag.
     */
    public static final ActionId<Runnable> REFRESH = new ActionId<>("REFRESH");
    public static final ActionId<NewIntentListener> ACTIVITY_NEW_INTENT = new ActionId<>("ACTIVITY_NEW_INTENT");
    public static final ActionId<BackPressedListener> ON_BACK_PRESSED = new ActionId<>("ON_BACK_PRESSED");
    public static final ActionId<ScrollDistanceProvider> SCROLL_DISTANCE = new ActionId<>("SCROLL_DISTANCE");
    public static final ActionId<ScrollableListener> SCROLLABLE = new ActionId<>("SCROLLABLE");
    public static final ActionId<RefreshWithTypeListener> REFRESH_WITH_TYPE = new ActionId<>("REFRESH_WITH_TYPE");
    public static final ActionId<RecyclerRefreshListener> RECYCLERVIEW_REFRESH_ENABLE = new ActionId<>("RECYCLERVIEW_REFRESH_ENABLE");

    /**
     * The class holds only constants, so the private constructor keeps it from being instantiated.
     */
    private HomeCommonAction() {
    }
}
