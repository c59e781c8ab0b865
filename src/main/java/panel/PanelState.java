package panel;

/**
 * State of a live-room panel, kept by its PanelViewState.
 */
public final class PanelState {
}
