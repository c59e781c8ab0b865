package hometabhost;

import app.action.dispatch.ActionId;
import homelistener.ClickListener;

/** Actions of the home top tab host. */
public final class HomeTabHostActionId {
    public static final ActionId<ClickListener> TAB_CLICK = new ActionId<>("TAB_CLICK");

    private HomeTabHostActionId() {
    }
}
