/*
 * Supplies a singleton accessor that yields a WelviLioEmitHandler's entry to the FilterBase
 * comparator. WelviLioEmitHandler lists it third in getProperties, after type and code, so entry
 * takes part in its equals and hashCode.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads entry for equality; only WelviLioEmitHandler receivers are accepted by the cast.
 */
public final class EntryProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    public static final EntryProperty INSTANCE = new EntryProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        // A patch result other than the PatchProxyResult class sentinel is returned instead of the
        // entry.
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, EntryProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // A null receiver fails here, before the cast is attempted.
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((WelviLioEmitHandler) filterBase).getEntry();
    }

    public EntryProperty() {
        super(1);
    }
}
