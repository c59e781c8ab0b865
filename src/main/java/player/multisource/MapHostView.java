/*
 * Replaces the switcher's URL list with the freshly requested URLs and returns the first of them
 * as the new current source, failing with switch error code 3 when the list comes out empty.
 */
package player.multisource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

import io.reactivex.functions.Function;

import java.util.HashMap;

/** Turns a freshly requested URL set into the switcher's new URL list and its first source. */
public final class MapHostView implements Function<MusicSourceSwitcher.UrlBundle, PlaySourceSwitcher.SwitchResult> {
    public final MusicSourceSwitcher switcher;

    public MapHostView(MusicSourceSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public PlaySourceSwitcher.SwitchResult apply(MusicSourceSwitcher.UrlBundle bundle) throws Exception {
        MusicSourceSwitcher s = this.switcher;
        // A null URL array counts as empty, so it ends in the code-3 error.
        s.urlItems = MusicSourceSwitcher.buildUrlItems(bundle.urls == null ? new com.velbeno.gifshow.model.CDNUrl[0] : bundle.urls, !s.calveLioOnly);
        if (s.urlItems.isEmpty()) {
            throw new PlaySourceSwitcher.PlaySourceSwitchException(3);
        }
        // A fresh cursor is needed so that one moveNext selects the first new item.
        s.cursor = new UrlCursor<>();
        s.cursor.setItems(s.urlItems);
        s.cursor.moveNext();
        s.currentSource = s.new SourceEntry(s.cursor, new HashMap<>());
        return s.currentSource;
    }
}
