/*
 * Mutable holder for a processor's type, budget, limit, enabled flag and level.
 */
package app.filter4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessorResult {
    public boolean enabled;
    public long budget;
    public int limit;
    public int level;
    public String type;

    public final long getBudget() {
        return budget;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    /**
     * Uses Kotlin's default-argument constructor form: a set bit in defaultsMask replaces the
     * passed value with its default.
     */
    public ProcessorResult(String type, long budget, int limit, boolean enabled, int level, int defaultsMask, DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.budget = budget;
        this.limit = limit;
        // 掩码位 8 和 16 表示 enabled 和 level 取默认值
        this.enabled = (defaultsMask & 8) != 0 ? false : enabled;
        this.level = (defaultsMask & 16) != 0 ? 0 : level;
    }
}
