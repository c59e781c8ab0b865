package switches;

import app.config8.CleanPolicy;

/** Server switches of the bundle preloading. */
public final class KxbSwitches {
    public static final KxbSwitches INSTANCE = new KxbSwitches();

    private KxbSwitches() {
    }

    /** Whether a preload may ignore the freeze time after the last update query failed. */
    public boolean isSkipFreezeLimitOnLastInterfaceFail() {
        return CleanPolicy.Companion.getSwitchValue("kxb_skip_freeze_limit_on_last_interface_fail", Boolean.class, Boolean.FALSE);
    }
}
