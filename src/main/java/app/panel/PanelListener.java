/*
 * Listener attached with an AbstractPanelPresenter and a PanelItemContainer, and detached later.
 */
package app.panel;

import androidx.annotation.NonNull;

public interface PanelListener {
    void onAttach(@NonNull AbstractPanelPresenter presenter, @NonNull PanelItemContainer container);
    void onDetach();
}
