package app.sourceswitch;

import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

/**
 * Asks the switcher for the source at the chosen index, passing the reason on.
 */
public final class SourceFetcher {
    @NonNull
    public static Single fetchSource(PlaySourceSwitcher switcher, int newSelectIndex, FetchReason reason) {
        return switcher.fetchSource(newSelectIndex, reason);
    }
}
