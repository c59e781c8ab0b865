package backstack;

/** The back-navigation stack a tabs.TabHost keeps for its pages. */
public interface BackStack {
}
