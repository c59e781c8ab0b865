package app.action.dispatch;

/** Sends actions to the observers of a container's tabs (ViewPagerTabHost.getTabConfig()). */
public interface ActionDispatcher {
}
