/*
 * Returns the switcher's Single for the source at the given index, as a raw Single, so callers
 * cast its item type themselves.
 */
package app.sourceswitch;

import io.reactivex.Single;

import androidx.annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;

public final class SourceFetcher {
    @NonNull
    public static Single fetchSource(PlaySourceSwitcher switcher, int newSelectIndex, FetchReason reason) {
        return switcher.getSource(newSelectIndex);
    }
}
