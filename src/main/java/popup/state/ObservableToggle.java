/*
 * Holds an on/off flag and a set of listeners to notify when it changes, with enable and disable
 * hooks left to subclasses.
 */
package popup.state;

import androidx.collection.ArraySet;

import java.util.Set;

public abstract class ObservableToggle {

    public final Set<ToggleListener> listeners;

    public boolean enabled = false;

    /**
     * The initial value is stored without notifying any listener.
     */
    public ObservableToggle(final boolean enabled) {
        this.listeners = new ArraySet<>();
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Listeners fire only on a real change, so setting true twice in a row notifies once.
     */
    public final void setEnabled(final boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyListeners(enabled);
        }
    }

    /**
     * This is public and has no change check, so calling it directly notifies even when the flag
     * did not change.
     */
    public final void notifyListeners(final boolean enabled) {
        for (final ToggleListener listener : listeners) {
            listener.onToggled(enabled);
        }
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public interface ToggleListener {
        void onToggled(final boolean enabled);
    }

}
