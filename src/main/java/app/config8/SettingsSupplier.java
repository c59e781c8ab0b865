/*
 * Supplies the app settings from KxbManager's current config as a no-argument function, read
 * through SettingsHolder's lazy settings field and getSettings().
 */
package app.config8;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.preload.KxbManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsSupplier extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();
    public SettingsSupplier() {
        super(0);
    }
    @Override
    public final AppSettings invoke() {
        // Any result other than the PatchProxyResult.class marker is returned instead of the
        // settings lookup.
        Object apply = PatchProxy.apply(null, this, SettingsSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (AppSettings) apply;
        }
        return KxbManager.INSTANCE.getConfig().appSettings;
    }
}
