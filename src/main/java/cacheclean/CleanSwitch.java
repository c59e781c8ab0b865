package cacheclean;

import app.config8.CleanPolicy;

/** Server switches of the bundle disk cleaning: manual cleaning from settings, automatic cleaning on low disk. */
public final class CleanSwitch {
    public static final CleanSwitch instance = new CleanSwitch();

    private CleanSwitch() {
    }

    public boolean isManualCleanEnabled() {
        return CleanPolicy.Companion.getSwitchValue("kxb_enable_manual_clean", Boolean.class, Boolean.TRUE);
    }

    public boolean isAutoCleanEnabled() {
        return CleanPolicy.Companion.getSwitchValue("kxb_enable_auto_clean", Boolean.class, Boolean.FALSE);
    }
}
