package app.action.dispatch;

/**
 * Key of an action a tab observer can register for; F is the observer type. Keys compare by
 * identity, so each constant is its own action.
 */
public final class ActionId<F> {
    public final String name;

    public ActionId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ActionId(" + name + ")";
    }
}
