/*
 * Supplies a singleton accessor that reads a WelviLioEmitHandler's FilterType field directly. It
 * is first in that class's getProperties list, so the filter type takes part in its equality and
 * hash.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the type field; only valid for WelviLioEmitHandler receivers, anything else throws
 * ClassCastException.
 */
public final class TypeProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final TypeProperty INSTANCE = new TypeProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        // A patch result other than the PatchProxyResult class sentinel is returned in place of
        // the type.
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, TypeProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // A null receiver fails here, before the cast.
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((WelviLioEmitHandler) filterBase).type;
    }

    public TypeProperty() {
        super(1);
    }
}
