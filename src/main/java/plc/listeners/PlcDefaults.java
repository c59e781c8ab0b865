/*
 * Static fallbacks for EntryInfoProvider that ignore their argument. The page type is null, so
 * callers must handle null, and the duration is 0.
 */
package plc.listeners;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.velbeno.gifshow.detail.plc.mix.PlcEntryHelper;

/**
 * Default values for PlcEntryHelper.EntryInfoProvider. Both defaults are empty/zero.
 */
public final class PlcDefaults {
    public static PlcEntryStyleInfo.PageType getDefaultPageType(PlcEntryHelper.EntryInfoProvider b) {
        return null;
    }

    public static long getDefaultDuration(PlcEntryHelper.EntryInfoProvider b) {
        return 0L;
    }
}
