/*
 * Maps each WelviLioSourceType ordinal to a case number for switch statements. In the first table
 * LIVE is 1 and LITE is 2; every other ordinal stays 0, the Java default for int arrays.
 */
package app.welvilio.emit;

import com.kwai.component.welvilio.WelviLioSourceType;

// WelviLioSourceType 的 switch 序号映射
public final class WelviLioSourceTypeMap {

    public static final int[] $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType = new int[WelviLioSourceType.values().length];
    public static final int[] $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType$;

    static {
        WelviLioSourceType type = WelviLioSourceType.LIVE;
        $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType[type.ordinal()] = 1;
        $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType[WelviLioSourceType.LITE.ordinal()] = 2;
        // The second table has the same size but is filled only for LIVE, so looking up LITE there
        // gives 0.
        $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType$ = new int[WelviLioSourceType.values().length];
        $SwitchMap$com$kwai$component$welvilio$WelviLioSourceType$[type.ordinal()] = 1;
    }
}
