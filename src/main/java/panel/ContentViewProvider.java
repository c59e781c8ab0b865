package panel;

/** Supplies a panel holder; each call may give a new one. */
public interface ContentViewProvider {
    PanelHolderProvider create();
}
