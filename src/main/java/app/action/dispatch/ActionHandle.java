package app.action.dispatch;

import app.action.ActionRegistration;

/** Registration of one observer without a lifecycle: release unregisters the action by hand. */
public final class ActionHandle implements ActionRegistration {
    public final ActionId<?> actionId;
    public ActionObserverImpl action;

    public ActionHandle(ActionObserverImpl action, ActionId<?> actionId) {
        this.action = action;
        this.actionId = actionId;
    }

    @Override
    public boolean isReleased() {
        return action == null;
    }

    @Override
    public void release() {
        if (action == null) {
            return;
        }
        action.unregister(actionId);
        action = null;
    }
}
