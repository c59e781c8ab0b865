/*
 * Listener notified with a non-null PanelConfig whenever one is added, updated or removed.
 */
package app.panel;

import androidx.annotation.NonNull;

public interface PanelConfigListener {
    void onUpdate(@NonNull PanelConfig data);
    void onAdd(@NonNull PanelConfig data);
    void onRemove(@NonNull PanelConfig data);
}
