/*
 * Declares a comparable stage and gathers its default logic in StagedUtils, which the abstract
 * types call. Every comparison reduces to compareStage on an int stage, and isStarted alone reads
 * the raw sign. Each helper tries PatchProxy first and returns its value unless it is the
 * PatchProxyResult.class sentinel.
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public interface Staged {
    boolean isActive();

    int compareTo(Staged staged);

    boolean isAtLeast(int stage);

    int compareStage(int stage);

    int getStage();

    public final class StagedUtils {
        public static boolean isStarted(Staged staged) {
            Object result = PatchProxy.applyOneRefs(staged, (Object) null, StagedUtils.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
            // Stage 0 and every negative stage count as not started.
            return staged.getStage() > 0;
        }

        public static int compareStages(Staged staged, Staged other) {
            Object result = PatchProxy.applyTwoRefs(staged, other, (Object) null, StagedUtils.class, "2");
            if (result != PatchProxyResult.class) {
                return ((Number) result).intValue();
            }
            Intrinsics.checkNotNullParameter(other, "periodical");
            // Reuses the int overload, so the order follows whatever compareStage defines, which
            // is magnitude in the abstract types.
            return staged.compareStage(other.getStage());
        }

        public static boolean isAtLeastStage(Staged staged, int stage) {
            if (PatchProxy.isSupport(StagedUtils.class)) {
                Object result = PatchProxy.applyTwoRefs(staged, Integer.valueOf(stage), (Object) null, StagedUtils.class, "1");
                if (result != PatchProxyResult.class) {
                    return ((Boolean) result).booleanValue();
                }
            }
            // Any value of zero or more counts as reached, so an equal stage passes.
            return staged.compareStage(stage) >= 0;
        }

        // Compares stage magnitudes, ignoring their sign.
        public static int compareAbsStage(Staged staged, int stage) {
            if (PatchProxy.isSupport(StagedUtils.class)) {
                Object result = PatchProxy.applyTwoRefs(staged, Integer.valueOf(stage), (Object) null, StagedUtils.class, "4");
                if (result != PatchProxyResult.class) {
                    return ((Number) result).intValue();
                }
            }
            // With stage 4 and argument -7, the magnitudes are 4 and 7, so the result is -1.
            int ownAbs = Math.abs(staged.getStage());
            int otherAbs = Math.abs(stage);
            // Gives only -1, 0 or 1, never a raw difference, so no int subtraction can overflow.
            if (ownAbs > otherAbs) {
                return 1;
            }
            return ownAbs == otherAbs ? 0 : -1;
        }
    }
}
