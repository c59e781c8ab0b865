/*
 * Supplies the page entry config from KxbManager's current config as a no-argument function, and
 * SettingsHolder wraps its shared INSTANCE in a lazy value.
 */
package app.config8;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.preload.KxbManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryConfigSupplier extends Lambda<PageEntryConfig> implements Function0<PageEntryConfig> {
    public static final EntryConfigSupplier INSTANCE = new EntryConfigSupplier();

    public EntryConfigSupplier() {
        super(0);
    }

    @Override
    public final PageEntryConfig invoke() {
        // Any result other than the PatchProxyResult.class marker is cast and returned in place of
        // the config lookup.
        Object apply = PatchProxy.apply(null, this, EntryConfigSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PageEntryConfig) apply;
        }
        return KxbManager.INSTANCE.getConfig().pageEntryConfig;
    }

}
