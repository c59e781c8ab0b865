/*
 * Builds the fixed list of primary plugin names as a no-argument function, so that
 * PluginDownloadExtension's lazy value creates the list on first use.
 */
package plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class PrimaryPluginNames extends Lambda<List<? extends String>> implements kotlin.jvm.functions.Function0<List<? extends String>> {
    public static final PrimaryPluginNames INSTANCE = new PrimaryPluginNames();

    public PrimaryPluginNames() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        Object apply = PatchProxy.apply(null, this, PrimaryPluginNames.class, "1");
        // Each call returns a new mutable ArrayList, unless PatchProxy supplies a list, which is
        // returned as is.
        return apply != PatchProxyResult.class ? (List) apply : CollectionsKt.arrayListOf(new String[]{"ksvideorendersdk", "ykit", "daenerys", "westeros", "ytech_plugin_pkg", "stannis", "echo", "sk2c"});
    }
}
