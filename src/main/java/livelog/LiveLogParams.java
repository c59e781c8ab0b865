/*
 * Holds what one live log report carries about a watched live stream, filled through the nested
 * Builder. The Builder writes straight into one LiveLogParams it created and returns itself from
 * every setter so calls chain; build hands back that same object. Fields never set keep Java
 * defaults (0, false or null).
 */
package livelog;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import search.SearchParams;

import java.util.Map;

/**
 * What a live log report says about where and how a live stream is watched.
 */
public class LiveLogParams {
    public int logType;
    public String pageSessionId;
    public int liveSource;
    public int bizType;
    public SearchParams searchParams;
    public boolean autoPlay;
    public int position;
    public int pageType;
    public LiveStreamFeed feed;
    public Map<String, String> extraParams;
    public boolean following;
    public String authorId;
    public boolean continuousPlay;

    public static class Builder {
        /**
         * One instance per builder: build does not copy it, so setters called after build still
         * change the object already returned, and two build calls return the same object.
         */
        private final LiveLogParams params = new LiveLogParams();

        public Builder setLogType(int logType) {
            params.logType = logType;
            return this;
        }

        public Builder setPageSessionId(String pageSessionId) {
            params.pageSessionId = pageSessionId;
            return this;
        }

        public Builder setLiveSource(int liveSource) {
            params.liveSource = liveSource;
            return this;
        }

        public Builder setBizType(int bizType) {
            params.bizType = bizType;
            return this;
        }

        public Builder setSearchParams(SearchParams searchParams) {
            params.searchParams = searchParams;
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            params.autoPlay = autoPlay;
            return this;
        }

        public Builder setPosition(int position) {
            params.position = position;
            return this;
        }

        public Builder setPageType(int pageType) {
            params.pageType = pageType;
            return this;
        }

        public Builder setFeed(LiveStreamFeed feed) {
            params.feed = feed;
            return this;
        }

        /**
         * The map is stored by reference, so later changes to the caller's map show up in these
         * params.
         */
        public Builder setExtraParams(Map<String, String> extraParams) {
            params.extraParams = extraParams;
            return this;
        }

        public Builder setFollowing(boolean following) {
            params.following = following;
            return this;
        }

        public Builder setAuthorId(String authorId) {
            params.authorId = authorId;
            return this;
        }

        public Builder setContinuousPlay(boolean continuousPlay) {
            params.continuousPlay = continuousPlay;
            return this;
        }

        /**
         * Example: new Builder().setLogType(2).setAutoPlay(true).build() yields logType 2,
         * autoPlay true, position 0 and feed null.
         */
        public LiveLogParams build() {
            return params;
        }
    }
}
