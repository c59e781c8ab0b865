package app.refresh;

/**
 * Reports through isEnabled whether refreshing is enabled.
 */
public interface RefreshEnabledCheck {
    boolean isEnabled();
}
