package tabstate;

/** The state of a tab host (tabs.TabHost.getTabState()); no caller reads members of it yet. */
public interface TabState {
}
