/*
 * Supplies the player with a sequence of music URLs to try in turn. The constructor expands the
 * given CDN URLs, placing P2P endpoint variants before each plain http URL unless calveLioOnly is
 * set, and loads them into a UrlCursor. nextSource advances that cursor and wraps the position in
 * a SourceEntry, whose applyTo hands the player the whole URL list with the current URL first.
 * firstSource with reason 2 instead fetches fresh URLs through a RetryLimiter, which exists only
 * when a RequestSource was passed in. SourceEntry reads the outer cursor and urlItems, so applyTo
 * sees the cursor's live position.
 */
package player.multisource;

import io.reactivex.Single;
import io.reactivex.Observable;

import androidx.annotation.NonNull;

import app.runtime.model.MusicUrlItem;

import com.kwai.framework.player.config.PhotoPlayerConfig;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.velbeno.gifshow.model.CDNUrl;

import schedulers.AppSchedulers;
import app.sourceswitch.SourceFetcher;
import logging.AppLogger;
import p2sp.P2spUtils;
import p2sp.endpoint.P2spEndpoint;
import p2sp.endpoint.P2spResolver;
import service.ServiceLocator;
import util.CursorBase;
import utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicSourceSwitcher implements PlaySourceSwitcher {
    /**
     * SourceEntry.applyTo reads this field without a null check. That holds because, in this
     * class, a SourceEntry is created only in nextSource, after the cursor exists.
     */
    public UrlCursor<MusicUrlItem> cursor;
    public List<MusicUrlItem> urlItems;
    /**
     * Null until the first successful nextSource; getCurrent returns it as it is.
     */
    public SourceEntry currentSource;
    /**
     * Created only when the constructor receives a RequestSource; without one, forced requests
     * fail with code 4.
     */
    public RetryLimiter<UrlBundle> retryGate;

    /**
     * This initializer runs before the constructor body, and both constructors then overwrite it
     * with the value passed to the three-argument form.
     */
    public boolean calveLioOnly = PhotoPlayerConfig.getCalveLioOnlyLevel() > 0;

    public static class UrlBundle {
        public CDNUrl[] urls;
    }

    /**
     * Snapshot of the cursor taken when nextSource advances it. The item, the index and whether
     * this was the final entry are fixed at construction and do not follow later cursor moves.
     */
    public class SourceEntry implements PlaySourceSwitcher.SwitchResult {
        public final MusicUrlItem item;
        public final int index;
        public final boolean last;
        public final Map<String, Object> extras;

        public SourceEntry(@NonNull CursorBase<MusicUrlItem> cursor, Map<String, Object> extras) {
            this.extras = extras;
            item = cursor.current();
            index = cursor.getIndex();
            // With 4 items, index 3 makes last true, and indexes 0 to 2 leave it false.
            last = cursor.getIndex() == cursor.size() - 1;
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
        public MusicUrlItem getItem() {
            return item;
        }

        @NonNull
        @Override
        public Map<String, Object> getExtras() {
            return extras;
        }

        @Override
        public void applyTo(WayneBuildData dataSource) {
            if (PatchProxy.applyVoidOneRefs(dataSource, this, SourceEntry.class, "1")) {
                return;
            }
            // Builds the player's CDN list from the live cursor rather than the snapshot index:
            // the current URL first, then every other URL in list order. With items u0, u1, u2 and
            // the cursor on 1, the list is u1, u0, u2.
            ArrayList<String> scheduleUrls = new ArrayList<>();
            // If the cursor index lies outside urlItems, the current URL is skipped and the list
            // holds only the others.
            if (urlItems.size() > cursor.getIndex()) {
                scheduleUrls.add(cursor.current().url);
            }
            for (int i = 0; i < urlItems.size(); i++) {
                if (i != cursor.getIndex()) {
                    scheduleUrls.add(urlItems.get(i).url);
                }
            }
            dataSource.setCDNList(scheduleUrls, 1);
            // P2P use is decided by the snapshot item's calveLioCdn flag alone, not by the other
            // URLs in the list.
            dataSource.setUseVodP2sp(P2spUtils.isEnabled(item.calveLioCdn));
        }
    }

    public MusicSourceSwitcher(CDNUrl[] cdnUrls) {
        // The one-argument form reads the level from PhotoPlayerConfig and passes no
        // RequestSource, so firstSource with reason 2 fails with code 4.
        this(cdnUrls, defaultCalveLioOnly(), null);
    }

    private static boolean defaultCalveLioOnly() {
        Object result = PatchProxy.apply(null, null, MusicSourceSwitcher.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PhotoPlayerConfig.getCalveLioOnlyLevel() > 0;
    }

    public MusicSourceSwitcher(CDNUrl[] cdnUrls, boolean calveLioOnly, RequestSource<UrlBundle> requestSource) {
        this.calveLioOnly = calveLioOnly;
        // When PatchProxy claims this step, urlItems and cursor are left unset, but retryGate
        // below is still created.
        if (!PatchProxy.applyVoidOneRefs(cdnUrls, this, MusicSourceSwitcher.class, "2")) {
            // calveLioOnly turns P2P expansion off; when it is true, the list holds only the CDN
            // URLs themselves.
            boolean enableP2p = !this.calveLioOnly;
            urlItems = buildUrlItems(cdnUrls, enableP2p);
            // With no usable URLs the cursor stays null, so hasNext returns false and
            // getSourceCount returns 0.
            if (urlItems.size() > 0) {
                cursor = new UrlCursor<>();
                cursor.setItems(urlItems);
            } else {
                new Exception("MusicSwitcher. Init failed. videoUrlsSize:" + cdnUrls.length);
            }
        }
        if (requestSource != null) {
            retryGate = new RetryLimiter<>(requestSource);
        }
    }

    /**
     * 生成拥有P2P的src
     * 前面的为P2P的urls
     *
     * @param cdnUrls urls
     */
    public static List<MusicUrlItem> buildUrlItems(CDNUrl[] cdnUrls, boolean enableP2p) {
        if (PatchProxy.isSupport(MusicSourceSwitcher.class)) {
            Object result = PatchProxy.applyTwoRefs(cdnUrls, enableP2p, null, MusicSourceSwitcher.class, "3");
            if (result != PatchProxyResult.class) {
                return (List<MusicUrlItem>) result;
            }
        }
        List<MusicUrlItem> urlItems = new ArrayList<>();
        // Each CDN URL yields one or more items, kept in input order. For an http URL whose host
        // resolves to two endpoints, the result is p2p1, p2p2, then the origin.
        for (CDNUrl cdnUrl : cdnUrls) {
            String originUrl = cdnUrl.getUrl();
            if (originUrl.startsWith("http")) {
                String host = null;
                try {
                    // A failed host parse is logged, and host stays null.
                    host = DeviceUtils.getHost(originUrl);
                } catch (Exception e) {
                    AppLogger.getLogger().error("MusicSwitcher", e);
                }
                if (enableP2p) {
                    for (P2spEndpoint endpoint : ((P2spResolver) ServiceLocator.get(443836362)).resolve(host)) {
                        // String.replace swaps every occurrence of the host text in the URL for
                        // the endpoint host, including any repeat of it later in the URL.
                        String p2pUrl = originUrl.replace(host, endpoint.host);
                        // Each P2P variant records the endpoint it targets, while the origin item
                        // added below records null.
                        urlItems.add(new MusicUrlItem(host, p2pUrl, endpoint, cdnUrl.isCalveLioCdn(),
                                cdnUrl.mFeature));
                    }
                }
                urlItems.add(new MusicUrlItem(host, originUrl, null, cdnUrl.isCalveLioCdn(),
                        cdnUrl.mFeature));
            } else if (originUrl.startsWith("https")) {
                String host = null;
                try {
                    host = DeviceUtils.getHost(originUrl);
                } catch (Exception e) {
                    AppLogger.getLogger().error("MusicSwitcher", e);
                }
                urlItems.add(new MusicUrlItem(host, originUrl, null, cdnUrl.isCalveLioCdn(),
                        cdnUrl.mFeature));
            } else {
                // URLs without an http prefix get an empty host and no P2P variants.
                urlItems.add(new MusicUrlItem("", originUrl, null, cdnUrl.isCalveLioCdn(),
                        cdnUrl.mFeature));
            }
        }
        return urlItems;
    }

    @Override
    public int getSourceCount() {
        Object result = PatchProxy.apply(null, this, MusicSourceSwitcher.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Returns 0 if the cursor was never created because the URL list was empty.
        if (cursor == null) {
            return 0;
        }
        return cursor.size();
    }

    @Override
    public PlaySourceSwitcher.SwitchResult getCurrent() {
        return currentSource;
    }

    @Override
    public boolean hasNext() {
        Object result = PatchProxy.apply(null, this, MusicSourceSwitcher.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (cursor != null) {
            return cursor.hasMore();
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public Single<PlaySourceSwitcher.SwitchResult> firstSource(int reason) {
        if (PatchProxy.isSupport(MusicSourceSwitcher.class)) {
            Object result = PatchProxy.applyOneRefs(reason, this, MusicSourceSwitcher.class, "6");
            if (result != PatchProxyResult.class) {
                return (Single<PlaySourceSwitcher.SwitchResult>) result;
            }
        }
        // Reason 2 asks the RequestSource for fresh URLs; every other reason starts on the
        // preloaded list.
        if (reason == 2) {
            return forceRequest();
        } else {
            return nextSource();
        }
    }

    private Single<PlaySourceSwitcher.SwitchResult> forceRequest() {
        Object result = PatchProxy.apply(null, this, MusicSourceSwitcher.class, "7");
        if (result != PatchProxyResult.class) {
            return (Single<PlaySourceSwitcher.SwitchResult>) result;
        }
        if (retryGate == null) {
            return Single.error(new PlaySourceSwitcher.PlaySourceSwitchException(4));
        } else {
            // Each forced request counts against the RetryLimiter's window, so a burst of them
            // ends in the "auto retry time up" error instead of a new request.
            Observable<UrlBundle> bundle = retryGate.tryRequest();
            // Only the first emitted bundle is used, and an Observable that completes empty
            // becomes a NoSuchElementException. The work is subscribed on the IO scheduler, and
            // MapHostView turns the bundle into the switch result.
            return bundle.firstOrError()
                    .subscribeOn(AppSchedulers.IO)
                    .map(new MapHostView(this));
        }
    }

    public final Single<PlaySourceSwitcher.SwitchResult> nextSource() {
        Object result = PatchProxy.apply(null, this, MusicSourceSwitcher.class, "8");
        if (result != PatchProxyResult.class) {
            return (Single<PlaySourceSwitcher.SwitchResult>) result;
        }
        // When no next URL is available, the result is error code 3 and the cursor does not move.
        if (!hasNext()) {
            return Single.error(new PlaySourceSwitcher.PlaySourceSwitchException(3));
        }
        Map<String, Object> extras = new HashMap<>();
        if (cursor != null) {
            // On the first call the cursor stays on its initial item; each later call steps one
            // forward, until hasMore reports the last index.
            cursor.moveNext();
            // Each SourceEntry gets its own new extras map, so nothing carries over from the
            // previous entry.
            currentSource = new SourceEntry(cursor, extras);
            return Single.just(currentSource);
        } else {
            return Single.error(new PlaySourceSwitcher.PlaySourceSwitchException(2));
        }
    }

    @Override
    public Single fetchSource(int i, FetchReason reason) {
        return SourceFetcher.fetchSource(this, i, reason);
    }
}
