/*
 * Serialized filter definition with a FilterType (EXECUTABLE by default) plus the code and entry
 * it inherits. It compares by type, code and entry through the three accessors returned from
 * getProperties, each of which casts back to this class. toString shows the code and entry.
 */
package app.filter4;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WelviLioEmitHandler extends EntryStage implements FilterSpec {
    // 处理器类型标记
    @SerializedName("type")
    public final FilterType type;

    @Override
    public FilterType getType() {
        return type;
    }

    @Override
    public Function1<FilterBase, Object>[] getProperties() {
        // Replaces the base code-only list, so type and entry join code in equals and hashCode.
        return new Function1[]{TypeProperty.INSTANCE, CodeProperty.INSTANCE, EntryProperty.INSTANCE};
    }

    public WelviLioEmitHandler() {
        this(FilterType.EXECUTABLE);
    }

    public WelviLioEmitHandler(FilterType filterType) {
        Intrinsics.checkNotNullParameter(filterType, "type");
        // The type is final and set only here; the no-arg constructor routes through this one with
        // EXECUTABLE.
        this.type = filterType;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, WelviLioEmitHandler.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // getCode throws when code is unset, so toString on a handler whose code was never set
        // throws rather than printing null.
        return "filter: " + getCode() + ": " + getEntry();
    }
}
