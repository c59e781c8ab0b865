/*
 * Keeps the directory from CacheDirProvider in place and, on refresh, empties it. prepare only
 * creates the directory when it is absent. refresh passes two PatchProxy checks and the isEnabled
 * gate, creates the directory if needed and then clears it. isEnabled returns true unless a patch
 * supplies another value.
 */
package live.cache;

import cachedir.CacheDirProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import files.FileUtils;

import java.io.File;
import java.util.Map;

import magic.player.PlayerListener;

import registry.Entry;
import registry.Registry;

public class CacheDirSetup implements PlayerListener {

    @Override
    public boolean isEnabled() {
        // PatchProxy returns the PatchProxyResult class as a sentinel when no patch takes the
        // call; any other value becomes this method's result.
        Object value = PatchProxy.apply(null, this, CacheDirSetup.class, "2");
        if (value != PatchProxyResult.class) {
            return (Boolean) value;
        }
        // Reading the field makes sure the registry class is loaded.
        Map<String, Entry> entries = Registry.entries;
        return true;
    }

    /** Makes sure the cache dir is there before a download writes into it; its contents stay. */
    @Override
    public void prepare() {
        File file = new File(CacheDirProvider.getCacheDir().getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void refresh() {
        // A true answer means a patch ran in place of this method, so nothing more is done here.
        if (PatchProxy.applyVoid(null, this, CacheDirSetup.class, "1")) {
            return;
        }
        // prepare has no such gate, so a disabled setup still gets its directory created but never
        // has it cleared.
        if (!isEnabled()) {
            return;
        }
        try {
            if (PatchProxy.applyVoid(null, this, CacheDirSetup.class, "3")) {
                return;
            }
            File file = new File(CacheDirProvider.getCacheDir().getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            // Reached only after the existence check and mkdirs, so FileUtils.clearDirectory is
            // handed the directory that was just ensured.
            FileUtils.clearDirectory(file);
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
    }
}
