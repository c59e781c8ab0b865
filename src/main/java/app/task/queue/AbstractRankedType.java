/*
 * Gives a task type Staged behavior by sending each comparison to Staged.StagedUtils, with
 * getStage left to subclasses. Each method first calls PatchProxy, and any result other than the
 * PatchProxyResult.class sentinel is returned in place of the local logic. isAtLeast and
 * compareStage compare stage magnitudes, while isActive looks at the sign.
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractRankedType extends TaskType implements Staged {
    public AbstractRankedType() {
        super(null);
    }

    @Override
    public boolean isActive() {
        Object result = PatchProxy.apply((Object[]) null, this, AbstractRankedType.class, "4");
        // Active only for a positive stage, so a stage of -2 is inactive even though isAtLeast(2)
        // is true, since their magnitudes are equal.
        return result != PatchProxyResult.class ? ((Boolean) result).booleanValue() : StagedUtils.isStarted(this);
    }

    @Override
    public int compareTo(Staged staged) {
        Object result = PatchProxy.applyOneRefs(staged, this, AbstractRankedType.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Intrinsics.checkNotNullParameter(staged, "periodical");
        return StagedUtils.compareStages(this, staged);
    }

    @Override
    public boolean isAtLeast(int stage) {
        // When isSupport returns false, stage is never boxed into an Integer.
        if (PatchProxy.isSupport(AbstractRankedType.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(stage), this, AbstractRankedType.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        return StagedUtils.isAtLeastStage(this, stage);
    }

    @Override
    public int compareStage(int stage) {
        if (PatchProxy.isSupport(AbstractRankedType.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(stage), this, AbstractRankedType.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // For a stage of 3, compareStage(-5) gives -1 and compareStage(3) gives 0.
        return StagedUtils.compareAbsStage(this, stage);
    }
}
