package settings;

import app.config8.CleanPolicy;
import kotlin.Lazy;

/** How recent a bundle's last load must be to count as loaded lately ("kxb_bundle_reload_interval", ms; one day by default). */
public final class ReloadSettings {
    public static final ReloadSettings INSTANCE = new ReloadSettings();

    public static final Lazy<Long> intervalDelegate = CleanPolicy.switchValue(() ->
            CleanPolicy.Companion.getSwitchValue("kxb_bundle_reload_interval", Long.class, 24L * 60 * 60 * 1000));

    private ReloadSettings() {
    }
}
