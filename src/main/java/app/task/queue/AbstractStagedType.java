/*
 * Same Staged behavior as the ranked variant, backed by the same StagedUtils helpers, and it is
 * the type StageListener receives when a stage is reported. Calls check PatchProxy first and fall
 * back to the shared helpers when they get the PatchProxyResult.class sentinel.
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractStagedType extends TaskType implements Staged {
    public AbstractStagedType() {
        super(null);
    }

    @Override
    public boolean isActive() {
        // isStarted reads getStage, so the subclass must already return its current stage.
        Object result = PatchProxy.apply((Object[]) null, this, AbstractStagedType.class, "4");
        return result != PatchProxyResult.class ? ((Boolean) result).booleanValue() : StagedUtils.isStarted(this);
    }

    @Override
    public int compareTo(Staged staged) {
        Object result = PatchProxy.applyOneRefs(staged, this, AbstractStagedType.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // A null argument throws before any stage is read.
        Intrinsics.checkNotNullParameter(staged, "periodical");
        return StagedUtils.compareStages(this, staged);
    }

    @Override
    public boolean isAtLeast(int stage) {
        if (PatchProxy.isSupport(AbstractStagedType.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(stage), this, AbstractStagedType.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        // Holds when the magnitude of this stage is not below the magnitude of stage: stage 4
        // passes for 4 and -3, but fails for 5.
        return StagedUtils.isAtLeastStage(this, stage);
    }

    @Override
    public int compareStage(int stage) {
        if (PatchProxy.isSupport(AbstractStagedType.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(stage), this, AbstractStagedType.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
        }
        // Gives 1, 0 or -1 from the absolute values, so a negative stage ranks by its size.
        return StagedUtils.compareAbsStage(this, stage);
    }
}
