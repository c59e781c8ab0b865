package panel;

/**
 * Holder for one final PanelState, created together with the holder and passed through
 * ViewCallback.
 */
public final class PanelViewState {
    public final PanelState state = new PanelState();
}
