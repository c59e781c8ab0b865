/*
 * Supplies a singleton accessor that reads a ModelResource's executable code through the inherited
 * getCode; it is second in that class's comparison list. The cast rejects other FilterBase types,
 * and an unset code throws.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelCodeProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final ModelCodeProperty INSTANCE = new ModelCodeProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        // A patch result other than the PatchProxyResult class sentinel replaces the code read.
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, ModelCodeProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((ModelResource) filterBase).getCode();
    }

    public ModelCodeProperty() {
        super(1);
    }
}
