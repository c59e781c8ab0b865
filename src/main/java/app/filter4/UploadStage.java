/*
 * Extends EntryStage with its own result-upload flag, read from the "resultUploadDisabled" JSON
 * key, and has no path or id. getProperties returns four singleton getters that read code, entry,
 * the flag and resource from a receiver cast to UploadStage, and toString prints code and entry.
 * toString and each getter lambda let the PatchProxy hook supply the result before running their
 * own body.
 */
package app.filter4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class UploadStage extends EntryStage {

    /**
     * Declared here because UploadStage derives from EntryStage, not ResourceStage; it shares the
     * JSON key of ResourceStage's field of the same name and defaults to false.
     */
    @com.google.gson.annotations.SerializedName("resultUploadDisabled")
    public boolean resultUploadDisabled;

    public final boolean isResultUploadDisabled() {
        return this.resultUploadDisabled;
    }

    /**
     * Order is code, entry, resultUploadDisabled, resource; EntryStage's list is replaced, not
     * extended, so changes there do not reach here.
     */
    @Override
    public kotlin.jvm.functions.Function1[] getProperties() {
        kotlin.jvm.functions.Function1 scheduleGetter = UploadStage.ScheduleGetter.INSTANCE;
        kotlin.jvm.functions.Function1 entryGetter = UploadStage.EntryGetter.INSTANCE;
        kotlin.jvm.functions.Function1 resultUploadDisabledGetter = UploadStage.ResultUploadDisabledGetter.INSTANCE;
        kotlin.jvm.functions.Function1 resourceGetter = UploadStage.ResourceGetter.INSTANCE;
        return new kotlin.jvm.functions.Function1[]{scheduleGetter, entryGetter, resultUploadDisabledGetter, resourceGetter};
    }

    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, UploadStage.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // With code C and entry main the result is "C: main"; an unset entry makes getEntry throw,
        // so toString fails too.
        return this.getCode() + ": " + this.getEntry();
    }

    public static final class EntryGetter extends Lambda<Object> implements kotlin.jvm.functions.Function1<FilterBase, Object> {

        public static final EntryGetter INSTANCE = new EntryGetter();

        EntryGetter() {
            // Arity 1: each getter takes exactly one receiver.
            super(1);
        }

        public final Object invoke(FilterBase receiver) {
            Object proxyResult = PatchProxy.applyOneRefs(receiver, this, EntryGetter.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return proxyResult;
            }
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Calls getEntry, which throws on an unset entry.
            return ((UploadStage) (receiver)).getEntry();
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
            // Returns the resource set by EntryStage's constructor unless changed, CPU by default.
            return ((UploadStage) (receiver)).getResource();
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
            // Autoboxed to Boolean since invoke returns Object.
            return ((UploadStage) (receiver)).isResultUploadDisabled();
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
            return ((UploadStage) (receiver)).getCode();
        }
    }
}
