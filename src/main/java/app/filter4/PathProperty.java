/*
 * Supplies a singleton accessor that yields a ModelResource's path through getPath; it is third in
 * that class's comparison list. A receiver of any other FilterBase type throws ClassCastException
 * at the cast.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final PathProperty INSTANCE = new PathProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, PathProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((ModelResource) filterBase).getPath();
    }

    public PathProperty() {
        super(1);
    }
}
