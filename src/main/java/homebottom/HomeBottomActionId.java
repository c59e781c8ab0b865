package homebottom;

import app.action.dispatch.ActionId;
import homelistener.ClickListener;

/** Actions of the home bottom bar. */
public final class HomeBottomActionId {
    public static final ActionId<ClickListener> BOTTOM_TAB_RESELECT = new ActionId<>("BOTTOM_TAB_RESELECT");

    private HomeBottomActionId() {
    }
}
