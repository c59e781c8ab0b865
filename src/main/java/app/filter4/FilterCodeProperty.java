/*
 * Supplies a stateless singleton accessor that reads getCode from any FilterBase, with no cast.
 * FilterBase.getProperties returns it as the only property, so it alone defines base equality and
 * hashing. Its invoke throws when the receiver's code was never set.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterCodeProperty extends Lambda<ExecutableCode> implements Function1<FilterBase, ExecutableCode> {
    public static final FilterCodeProperty INSTANCE = new FilterCodeProperty();
    @Override
    public final ExecutableCode invoke(FilterBase filterBase) {
        // A patched result is cast to ExecutableCode before it is returned.
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, FilterCodeProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ExecutableCode) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        // This works for every subclass, because getCode is final in FilterBase.
        return filterBase.getCode();
    }

    public FilterCodeProperty() {
        super(1);
    }
}
