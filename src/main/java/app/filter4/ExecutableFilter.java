/*
 * Models an executable filter: a ResourceStage that also carries a fixed FilterType, which is
 * EXECUTABLE unless another is passed in. Its getProperties replaces the parent's list with four
 * getter lambdas that read type, getCode(), path and entry from a receiver cast to
 * ExecutableFilter, so id, resultUploadDisabled and resource are not among them. toString and each
 * getter lambda first give the PatchProxy hook a chance to supply the result.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.model.FilterType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExecutableFilter extends ResourceStage implements FilterSpec {

    /**
     * Order is type, code, path, entry; a receiver from any other FilterBase subclass makes the
     * cast in each getter throw ClassCastException.
     */
    @Override
    public kotlin.jvm.functions.Function1[] getProperties() {
        kotlin.jvm.functions.Function1 typeGetter = ExecutableFilter.TypeGetter.INSTANCE;
        kotlin.jvm.functions.Function1 scheduleGetter = ExecutableFilter.ScheduleGetter.INSTANCE;
        kotlin.jvm.functions.Function1 pathGetter = ExecutableFilter.PathGetter.INSTANCE;
        kotlin.jvm.functions.Function1 entryGetter = ExecutableFilter.EntryGetter.INSTANCE;
        return new kotlin.jvm.functions.Function1[]{typeGetter, scheduleGetter, pathGetter, entryGetter};
    }

    /**
     * Final and checked non-null in the constructor, so it is set for any object built through
     * either constructor.
     */
    @com.google.gson.annotations.SerializedName("type")
    public final FilterType type;

    public ExecutableFilter() {
        // Delegates so the no-argument path still runs the null check and stores EXECUTABLE.
        this(FilterType.EXECUTABLE);
    }

    public ExecutableFilter(FilterType type) {
        // Runs the ResourceStage and EntryStage initializers first, so path starts as "" and
        // resource as CPU before type is stored.
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public FilterType getType() {
        return type;
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, ExecutableFilter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Builds "filter: " + code + ": " + entry + "@" + path; with code X, entry main and path
        // /bin/a the result is "filter: X: main@/bin/a". An unset entry makes getEntry throw,
        // while path defaults to the empty string.
        return "filter: " + this.getCode() + ": " + this.getEntry() + "@" + this.getPath();
    }

    public static final class EntryGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final EntryGetter INSTANCE = new EntryGetter();

        EntryGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, EntryGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ((ExecutableFilter) (receiver)).getEntry();
        }
    }

    public static final class PathGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final PathGetter INSTANCE = new PathGetter();

        PathGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, PathGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ((ExecutableFilter) (receiver)).getPath();
        }
    }

    public static final class ScheduleGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final ScheduleGetter INSTANCE = new ScheduleGetter();

        ScheduleGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, ScheduleGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Returns getCode(), not a schedule value.
            return ((ExecutableFilter) (receiver)).getCode();
        }
    }

    public static final class TypeGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final TypeGetter INSTANCE = new TypeGetter();

        TypeGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, TypeGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Returns the final type field through getType.
            return ((ExecutableFilter) (receiver)).getType();
        }
    }
}
