/*
 * Supplies the patch applier that IncrementPatcher's lazy field builds once on first use. It makes
 * sure the shared ApplierHolder exists, then asks that holder's registered factory for an
 * ARCHIVE-type applier, or builds a DefaultCoreApplier when no factory is registered.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.github.lizhangqu.corepatch.applier.Applier;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;
import io.github.lizhangqu.corepatch.applier.core.DefaultCoreApplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.applier.ApplierHolder;

import applierapi.EnumApplierFactory;

public final class ApplierFactory extends Lambda<Applier> implements Function0<Applier> {
    public static final ApplierFactory INSTANCE = new ApplierFactory();

    public ApplierFactory() {
        super(0);
    }

    @Override
    public final Applier invoke() {
        Object apply = PatchProxy.apply(null, this, ApplierFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Applier) apply;
        }
        // Double-checked creation: the unlocked test skips the lock once a holder exists, and the
        // test inside the lock stops two threads that both saw null from each making one.
        if (ApplierHolder.instance == null) {
            synchronized (ApplierHolder.class) {
                if (ApplierHolder.instance == null) {
                    ApplierHolder.instance = new ApplierHolder();
                }
            }
        }
        ApplierHolder applierHolder = ApplierHolder.instance;
        CoreApplierType coreApplierType = CoreApplierType.ARCHIVE;
        EnumApplierFactory<CoreApplierType> typedFactory = applierHolder.applierFactory;
        // Without a registered factory the built-in applier is used
        return typedFactory == null ? new DefaultCoreApplier() : typedFactory.create(coreApplierType);
    }
}
