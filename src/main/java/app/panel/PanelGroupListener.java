/*
 * Listener attached with a SimplePanelPresenter and a PanelConfigListener, and detached later.
 */
package app.panel;

import androidx.annotation.NonNull;

public interface PanelGroupListener {
    void onAttach(@NonNull SimplePanelPresenter presenter, @NonNull PanelConfigListener listener);
    void onDetach();
}
