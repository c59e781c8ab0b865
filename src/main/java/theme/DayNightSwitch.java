package theme;

import androidx.appcompat.app.AppCompatDelegate;

import daynight.DayNightUrlHelper;

/** The day/night theme switch: whether the app themes by day and night, and the mode last seen. */
public final class DayNightSwitch {

    /** Night mode as last read by {@link #isEnabled()}. */
    public static boolean nightMode;

    private DayNightSwitch() {
    }

    /** On unless the app is pinned to the day theme; reads the current night mode as it goes. */
    public static boolean isEnabled() {
        nightMode = DayNightUrlHelper.isNightMode();
        return AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO;
    }
}
