/*
 * Maps enum constants, by ordinal, to small fixed switch keys for ExecutableCode and FilterType. A
 * constant left out of a table keeps the array default 0, which matches no listed key.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.ExecutableCode;
import com.kuaishou.eve.packageinfo.model.FilterType;

// 按枚举序号查找 switch 分支的映射表
public final class CodeSwitchMap {
    /**
     * The table is sized by values().length so that every ordinal is a valid index; for example,
     * INLINE maps to key 1 and MODEL to key 4.
     */
    public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode = new int[ExecutableCode.values().length];
    public static final int[] $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType;

    static {
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.INLINE.ordinal()] = 1;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.LUA.ordinal()] = 2;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.SO.ordinal()] = 3;
        $SwitchMap$com$kuaishou$eve$packageinfo$ExecutableCode[ExecutableCode.MODEL.ordinal()] = 4;
        // The FilterType table is allocated in the static block just before it is filled:
        // EXECUTABLE gets 1 and MATCHER gets 2.
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType = new int[FilterType.values().length];
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType[FilterType.EXECUTABLE.ordinal()] = 1;
        $SwitchMap$com$kuaishou$eve$packageinfo$model$FilterType[FilterType.MATCHER.ordinal()] = 2;
    }
}
