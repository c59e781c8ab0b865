/*
 * Supplies a singleton accessor that returns a ModelResource's resource id and is listed first in
 * ModelResource.getProperties. Its cast throws ClassCastException for any other FilterBase, such
 * as WelviLioEmitHandler.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final IdProperty INSTANCE = new IdProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, IdProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // A null receiver fails at this check, before the cast.
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((ModelResource) filterBase).getId();
    }

    public IdProperty() {
        super(1);
    }
}
