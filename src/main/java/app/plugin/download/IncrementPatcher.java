/*
 * Applies increment patches to plugin files. applyPatch hands the old file, the patch and the
 * target file to the applier, which applierLazy builds on first use through ApplierFactory and
 * then reuses. getIncrementDir asks the storage service for the plugin_increment folder, and
 * setupWorkDir creates that folder when it is absent. prefix is shared state that
 * PrefixExcludingFileFilter reads on each call.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.ApplierException;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

import storage.StorageService;

public final class IncrementPatcher {
    public static final IncrementPatcher INSTANCE = new IncrementPatcher();
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls to getApplier still
     * build just one applier.
     */
    public static final Lazy applierLazy = LazyKt.lazy(ApplierFactory.INSTANCE);
    public static String prefix = "0";

    public interface PatchCallback {
        void onFailure(File file, Throwable throwable);

        void onSuccess(File file);
    }

    /** Makes the folder increment patches are applied in. */
    public static void setupWorkDir() {
        File dir = INSTANCE.getIncrementDir();
        // Does nothing when storage returns no folder or the folder already exists; mkdirs also
        // creates any missing parent folders.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public final File getIncrementDir() {
        // PatchProxy.apply returns PatchProxyResult.class when nothing replaces this method; any
        // other value is returned in place of the body.
        Object apply = PatchProxy.apply(null, this, IncrementPatcher.class, "5");
        if (apply != PatchProxyResult.class) {
            return (File) apply;
        }
        return ((StorageService) ServiceLocator.getService(-1504323719)).getDir("plugin_increment");
    }

    public final void applyPatch(String oldFilePath, String patchFilePath, String newFilePath) throws ApplierException {
        if (PatchProxy.applyVoidThreeRefs(oldFilePath, patchFilePath, newFilePath, this, IncrementPatcher.class, "4")) {
            return;
        }
        // Paths are checked before getApplier runs, so a null path throws without building the
        // applier; an ApplierException from the applier goes to the caller.
        Intrinsics.checkNotNullParameter(oldFilePath, "oldFilePath");
        Intrinsics.checkNotNullParameter(patchFilePath, "patchFilePath");
        Intrinsics.checkNotNullParameter(newFilePath, "newFilePath");
        getApplier().apply(new File(oldFilePath), new File(patchFilePath), new File(newFilePath));
    }

    public final Applier getApplier() {
        Object apply = PatchProxy.apply(null, this, IncrementPatcher.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Applier) apply;
        }
        return (Applier) applierLazy.getValue();
    }
}
