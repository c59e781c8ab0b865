package player.multisource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.Arrays;

import io.reactivex.Single;

/**
 * Switches playback among a fixed list of CDN urls, in list order: the first source is the first
 * url, and with auto switch on each fetch moves to the next url until none is left.
 */
public class PlaySourceDelegate implements PlaySourceSwitcher {
    /** Error reason of a switcher with no url at all. */
    public static final int REASON_NO_SOURCE = 1;
    /** Error reason of a fetch past the last url, or of one while auto switch is off. */
    public static final int REASON_NO_NEXT = 2;

    public final UrlCursor<CDNUrl> cursor = new UrlCursor<>();
    public final boolean autoSwitch;
    public UrlSource current;

    PlaySourceDelegate(CDNUrl[] urls, boolean autoSwitch) {
        this.autoSwitch = autoSwitch;
        cursor.setItems(urls == null ? null : Arrays.asList(urls));
    }

    @Override
    public SwitchResult getCurrent() {
        return current;
    }

    @Override
    public Single<SwitchResult> firstSource(int playSourceType) {
        if (current != null) {
            return Single.just(current);
        }
        return next(REASON_NO_SOURCE);
    }

    @Override
    public Single fetchSource(int index, FetchReason reason) {
        if (!autoSwitch) {
            return Single.error(new PlaySourceSwitchException(REASON_NO_NEXT));
        }
        return next(REASON_NO_NEXT);
    }

    private Single<SwitchResult> next(int failReason) {
        if (!cursor.hasMore()) {
            return Single.error(new PlaySourceSwitchException(failReason));
        }
        cursor.moveNext();
        current = new UrlSource(cursor.current(), cursor.getIndex(), cursor.getIndex() == cursor.size() - 1);
        return Single.just(current);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasMore();
    }

    @Override
    public int getSourceCount() {
        return cursor.size();
    }

    /** One url of the list as a play source. */
    public static final class UrlSource implements SwitchResult {
        public final CDNUrl url;
        public final int index;
        public final boolean last;

        UrlSource(CDNUrl url, int index, boolean last) {
            this.url = url;
            this.index = index;
            this.last = last;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public boolean isLast() {
            return last;
        }

        @Override
        public CDNUrl getItem() {
            return url;
        }
    }

    public static final class Builder {
        private CDNUrl[] urls;
        private boolean autoSwitch = true;

        public Builder setUrls(CDNUrl[] urls) {
            this.urls = urls;
            return this;
        }

        public Builder setAutoSwitch(boolean autoSwitch) {
            this.autoSwitch = autoSwitch;
            return this;
        }

        public PlaySourceDelegate build() {
            return new PlaySourceDelegate(urls, autoSwitch);
        }
    }
}
