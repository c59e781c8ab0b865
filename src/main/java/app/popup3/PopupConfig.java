/*
 * Holds shared popup state in static fields: four pop processors in a fixed order, and the account
 * state, which ContextInitializer fills when the class is first used.
 */
package app.popup3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import processor.FirstPopProcessor;
import processor.FourthPopProcessor;
import processor.PopProcessor;
import processor.SecondPopProcessor;
import processor.ThirdPopProcessor;

public final class PopupConfig {
    public static final PopupConfig instance = new PopupConfig();
    public static final List<PopProcessor> processors = CollectionsKt.listOf(new PopProcessor[]{new FirstPopProcessor(), new SecondPopProcessor(), new ThirdPopProcessor(), new FourthPopProcessor()});
    public static AccountState accountState;

    static {
        // The static block runs after the field initializers, so instance is already assigned when
        // init reads PopupConfig.instance during this class's own initialization.
        ContextInitializer.instance.init();
    }
}
