/*
 * Supplies a stateless singleton accessor that reads the executable code of a WelviLioEmitHandler.
 * That class lists it second in its getProperties array, so code takes part in the comparator
 * behind its equals and hashCode.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads code; throws for receivers that are not WelviLioEmitHandler or whose code is unset.
 */
public final class CodeProperty extends Lambda<Object> implements Function1<FilterBase, Object> {
    /**
     * One shared instance, which holds no state, is reused in every properties array built by
     * WelviLioEmitHandler.
     */
    public static final CodeProperty INSTANCE = new CodeProperty();
    @Override
    public final Object invoke(FilterBase filterBase) {
        // A PatchProxy result other than the PatchProxyResult class sentinel is returned in place
        // of the code.
        Object applyOneRefs = PatchProxy.applyOneRefs(filterBase, this, CodeProperty.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(filterBase, "$receiver");
        return ((WelviLioEmitHandler) filterBase).getCode();
    }

    public CodeProperty() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }
}
