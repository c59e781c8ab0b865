/*
 * Defines a filter stage on top of FilterBase that carries a required entry string and a resource
 * type defaulting to CPU. getProperties hands out three singleton getter lambdas that read, in
 * order, getCode(), the entry and the resource from a receiver cast to EntryStage. The entry
 * accessors and every getter lambda first consult the PatchProxy hook, and they run their own body
 * only when it returns the PatchProxyResult.class sentinel.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.model.ResourceType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class EntryStage extends FilterBase {

    /**
     * Left null until set or deserialized; getEntry throws rather than returning null, so callers
     * must fill it before reading it.
     */
    @com.google.gson.annotations.SerializedName("entry")
    public String entry;

    @com.google.gson.annotations.SerializedName("resource")
    public ResourceType resource;

    public EntryStage() {
        // Gson uses an available no-argument constructor, so JSON without a "resource" key keeps
        // CPU.
        this.resource = ResourceType.CPU;
    }

    /**
     * The array order is scheduleGetter, entryGetter, resourceGetter; invoking any of them on a
     * FilterBase that is not an EntryStage throws ClassCastException at the cast.
     */
    @Override
    public kotlin.jvm.functions.Function1[] getProperties() {
        kotlin.jvm.functions.Function1 scheduleGetter = EntryStage.ScheduleGetter.INSTANCE;
        kotlin.jvm.functions.Function1 entryGetter = EntryStage.EntryGetter.INSTANCE;
        kotlin.jvm.functions.Function1 resourceGetter = EntryStage.ResourceGetter.INSTANCE;
        return new kotlin.jvm.functions.Function1[]{scheduleGetter, entryGetter, resourceGetter};
    }

    public final String getEntry() {
        // hotfix hook: a patch may supply the result instead
        Object proxyResult = PatchProxy.apply(null, this, EntryStage.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        String entry = this.entry;
        if (entry == null) {
            // reports the uninitialized property
            Intrinsics.throwUninitializedPropertyAccessException("entry");
        }
        return entry;
    }

    /**
     * A patched call returns before anything changes; otherwise null is rejected, which keeps
     * getEntry's rule that a set entry is never null.
     */
    public final void setEntry(String entry) {
        if (PatchProxy.applyVoidOneRefs(entry, this, EntryStage.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(entry, "<set-?>");
        this.entry = entry;
    }

    /**
     * Not routed through the hook, unlike getEntry.
     */
    public final ResourceType getResource() {
        return this.resource;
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
            // Goes through getEntry, so an unset entry throws here too.
            return ((EntryStage) (receiver)).getEntry();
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
            return ((EntryStage) (receiver)).getResource();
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
            // Reads getCode() for the receiver, the value listed first in getProperties.
            return ((EntryStage) (receiver)).getCode();
        }
    }
}
