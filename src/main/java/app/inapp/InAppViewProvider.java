/*
 * Builds the view for an in-app notice. It looks up the creator registered for the notice's
 * business type in the registry's toast map and delegates to it, returning null when no creator is
 * registered. The registry lookup is inlined, so the registry's hook index 11 may return the
 * creator directly instead of going through the map.
 */
package app.inapp;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import app.inapp.api.InAppViewCreator;
import app.inapp.model.InAppNotice;

import kotlin.jvm.internal.Intrinsics;

public final class InAppViewProvider implements InAppViewCreator {
    public static final InAppViewProvider instance = new InAppViewProvider();

    @Override
    public final View createView(InAppNotice notice) {
        Object r0 = PatchProxy.applyOneRefs(notice, this, InAppViewProvider.class, "1");
        if (r0 != PatchProxyResult.class) {
            return (View) r0;
        }
        InAppConfigRegistry registry = InAppConfigRegistry.instance;
        Intrinsics.checkNotNullExpressionValue(notice, "it");
        String bizType = notice.getBizType();
        // A null business type fails here, before the ConcurrentHashMap lookup that would
        // otherwise throw.
        Intrinsics.checkNotNullExpressionValue(bizType, "it.bizType");
        Objects.requireNonNull(registry);
        r0 = PatchProxy.applyOneRefs(bizType, registry, InAppConfigRegistry.class, "11");
        InAppViewCreator creator = r0 != PatchProxyResult.class ? (InAppViewCreator) r0 : registry.getToastMap().get(bizType);
        // A null result tells the caller that this business type has no custom view.
        if (creator != null) {
            return creator.createView(notice);
        }
        return null;
    }
}
