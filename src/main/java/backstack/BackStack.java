package backstack;

/** The back navigation stack of a tab host (tabs.TabHost.getBackStack()); no caller reads members of it yet. */
public interface BackStack {
}
