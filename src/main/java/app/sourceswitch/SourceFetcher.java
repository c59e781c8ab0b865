package app.sourceswitch;

import ae3.a0_2;

import annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

/**
 * Always selects by index; the reason argument is ignored.
 */
public final class SourceFetcher {
    @NonNull
    public static a0_2 fetchSource(PlaySourceSwitcher switcher, int newSelectIndex, FetchReason reason) {
        return switcher.getSource(newSelectIndex);
    }
}
