/*
 * Supplies a singleton accessor that reads a ModelResource's public model field directly; it is
 * the last of that class's four compared properties. Because ModelResource is final, the cast
 * rejects every other FilterBase with ClassCastException.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final ModelProperty INSTANCE = new ModelProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, ModelProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((ModelResource) filterBase).model;
    }

    public ModelProperty() {
        super(1);
    }
}
