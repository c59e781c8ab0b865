/*
 * Extends EntryStage with a path, a resource id and a flag that turns off result upload, each
 * mapped from JSON by Gson annotations. path starts as the empty string, while id stays null until
 * set and getId throws on it instead of returning null. getProperties lists six getter lambdas in
 * a fixed order, each casting its receiver to ResourceStage, and toString joins code, entry and
 * id. setPath and the id accessors go through the PatchProxy hook first; getPath and
 * isResultUploadDisabled do not.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ResourceStage extends EntryStage {

    /**
     * Non-null from the start, so getPath, unlike getId, can be read before anything is assigned.
     */
    @com.google.gson.annotations.SerializedName("path")
    public String path = "";

    /**
     * Serialized under "resourceId", not "id"; stays null until setId or deserialization fills it.
     */
    @com.google.gson.annotations.SerializedName("resourceId")
    public String id;

    public final String getPath() {
        return path;
    }

    /**
     * A patched call returns before the null check, leaving path unchanged; otherwise null is
     * rejected, so path stays non-null.
     */
    public final void setPath(String path) {
        if (PatchProxy.applyVoidOneRefs(path, this, ResourceStage.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    /**
     * Returns the field only when it is non-null; an unset id makes
     * throwUninitializedPropertyAccessException throw, so the final return is reached only with a
     * value.
     */
    public final String getId() {
        Object proxyResult = PatchProxy.apply(null, this, ResourceStage.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        String id = this.id;
        if (id == null) {
            // reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final void setId(String id) {
        if (PatchProxy.applyVoidOneRefs(id, this, ResourceStage.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    /**
     * Defaults to false when the key is absent or the field is never set.
     */
    @com.google.gson.annotations.SerializedName("resultUploadDisabled")
    public boolean resultUploadDisabled;

    public final boolean isResultUploadDisabled() {
        return resultUploadDisabled;
    }

    /**
     * Order is id, code, path, entry, resultUploadDisabled, resource, which differs from
     * EntryStage's three-item list; ExecutableFilter overrides this again with its own four.
     */
    @Override
    public kotlin.jvm.functions.Function1[] getProperties() {
        kotlin.jvm.functions.Function1 idGetter = ResourceStage.IdGetter.INSTANCE;
        kotlin.jvm.functions.Function1 scheduleGetter = ResourceStage.ScheduleGetter.INSTANCE;
        kotlin.jvm.functions.Function1 pathGetter = ResourceStage.PathGetter.INSTANCE;
        kotlin.jvm.functions.Function1 entryGetter = ResourceStage.EntryGetter.INSTANCE;
        kotlin.jvm.functions.Function1 resultUploadDisabledGetter = ResourceStage.ResultUploadDisabledGetter.INSTANCE;
        kotlin.jvm.functions.Function1 resourceGetter = ResourceStage.ResourceGetter.INSTANCE;
        return new kotlin.jvm.functions.Function1[]{idGetter, scheduleGetter, pathGetter, entryGetter, resultUploadDisabledGetter, resourceGetter};
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, ResourceStage.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // Reads getCode() and getEntry() first, so an unset entry throws before id is looked at;
        // with entry main and id r1 the result is "<code>: main@r1", where '@' is appended as a
        // character, not as its numeric value.
        String prefix = this.getCode() + ": " + this.getEntry() + '@';
        // Reads the field directly, so the getId hook is skipped here, but the same uninitialized
        // check follows.
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return prefix + id;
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
            return ((ResourceStage) (receiver)).getEntry();
        }
    }

    public static final class IdGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final IdGetter INSTANCE = new IdGetter();

        IdGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, IdGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Goes through getId, so calling this on a stage without an id throws.
            return ((ResourceStage) (receiver)).getId();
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
            return ((ResourceStage) (receiver)).getPath();
        }
    }

    public static final class ResourceGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final ResourceGetter INSTANCE = new ResourceGetter();

        ResourceGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, ResourceGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Reads the resource inherited from EntryStage, which is CPU unless changed.
            return ((ResourceStage) (receiver)).getResource();
        }
    }

    public static final class ResultUploadDisabledGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final ResultUploadDisabledGetter INSTANCE = new ResultUploadDisabledGetter();

        ResultUploadDisabledGetter() {
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, ResultUploadDisabledGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // The boolean is boxed to Boolean because invoke returns Object.
            return ((ResourceStage) (receiver)).isResultUploadDisabled();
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
            return ((ResourceStage) (receiver)).getCode();
        }
    }
}
