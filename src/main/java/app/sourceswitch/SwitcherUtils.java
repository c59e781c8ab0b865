/*
 * Two static helpers for switch results: rejectBuild throws IllegalStateException on every call,
 * and getSourceMap returns the empty map whatever its argument.
 */
package app.sourceswitch;

import androidx.annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;

import java.util.Collections;
import java.util.Map;

public final class SwitcherUtils {
    public static void rejectBuild(PlaySourceSwitcher.SwitchResult result, WayneBuildData buildData) {
        throw new IllegalStateException("should not get here");
    }

    @NonNull
    public static Map getSourceMap(PlaySourceSwitcher.SwitchResult result) {
        // Collections.emptyMap is immutable, so calling put on the result throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
