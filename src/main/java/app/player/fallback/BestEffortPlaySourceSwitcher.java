/*
 * Supplies play sources for one QPhoto through a PlaySourceDelegate built from a URL list. The
 * constructor uses the URLs already in the photo's VideoMeta. If there are none, fetchFromNetwork
 * reloads the photo, and PhotoLoadedConsumer or FetchFailedConsumer hand either fresh URLs or
 * precomputed default URLs to popUrls. A caller that asks firstSource before any delegate exists
 * gets a Single backed by sourceSubject, which popUrls later feeds through NextSourceConsumer or
 * ErrorSourceConsumer. firstSource and popUrls are synchronized, so checking for a delegate and
 * filling the subject cannot interleave.
 */
package app.player.fallback;

import io.reactivex.Single;

import video.VideoUrlResolver;

import android.annotation.SuppressLint;

import app.player2.PlayerHost;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.PhotoFetcher;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.util.rx.RxBus;

import androidx.annotation.NonNull;

import threads.Schedulers;

import subject.PhotoStateValue;

import app.sourceswitch.SourceFetcher;

import player.multisource.PlaySourceDelegate;

import utility.CollectionUtils;

import event.PhotoEvent;

/**
 * 保证尽最大努力去返回 url，兜底主路
 *
 */
public class BestEffortPlaySourceSwitcher implements PlaySourceSwitcher {

    /**
     * Null until URLs are known; meanwhile the query methods answer null, false or 0, and
     * firstSource waits on sourceSubject.
     */
    public PlaySourceDelegate delegate;
    /**
     * Field initializers run before the constructor body, so a delegate built in the constructor
     * already sees true.
     */
    public boolean autoSwitch = true;

    public QPhoto photo;

    /**
     * Created by the first firstSource call that finds no delegate; when it is non-null, popUrls
     * knows a caller is waiting for a first source.
     */
    public PhotoStateValue<SwitchResult> sourceSubject;

    public BestEffortPlaySourceSwitcher(@NonNull QPhoto photo) {
        this.photo = photo;

        // 先尝试使用 photo 自带的 urls
        CDNUrl[] urls = VideoUrlResolver.getUrlsFromMeta(photo.mEntity.getModel(VideoMeta.class));
        // A null or empty URL array takes the network path while sourceSubject is still null, so
        // if that fetch finishes first, popUrls only builds the delegate and later firstSource
        // calls read from it.
        if (!CollectionUtils.isEmpty(urls)) {
            delegate = new PlaySourceDelegate.Builder()
                    .setUrls(urls)
                    .setAutoSwitch(autoSwitch)
                    .build();
        } else {
            // 没有可用的 urls，需要重新拉取
            fetchFromNetwork();
        }
    }

    @Override
    public SwitchResult getCurrent() {
        // A result other than the PatchProxyResult sentinel replaces the normal return value; the
        // other guarded methods follow the same pattern.
        Object res = PatchProxy.apply(null, this, BestEffortPlaySourceSwitcher.class, "3");
        if (res != PatchProxyResult.class) {
            return (SwitchResult) res;
        }
        return delegate != null ? delegate.current : null;
    }

    @Override
    @NonNull
    public synchronized Single<SwitchResult> firstSource(int playSourceType) {
        if (PatchProxy.isSupport(BestEffortPlaySourceSwitcher.class)) {
            Object res = PatchProxy.applyOneRefs(playSourceType, this, BestEffortPlaySourceSwitcher.class, "2");
            if (res != PatchProxyResult.class) {
                return (Single) res;
            }
        }
        if (delegate != null) {
            return delegate.firstSource(playSourceType);
        }

        // Reused across calls, so several early callers all wait on the same first emission.
        if (sourceSubject == null) {
            sourceSubject = PhotoStateValue.create();
        }

        // A playSourceType of 2 starts another fetch even while an earlier one may still be
        // running; each completion calls popUrls.
        if (playSourceType == 2) {
            fetchFromNetwork();
        }

        return sourceSubject.firstOrError();
    }

    @Override
    public Single<SwitchResult> fetchSource(int currentSourceType, FetchReason fetchReason) {
        return SourceFetcher.fetchSource(this, currentSourceType, fetchReason);
    }

    /** The delegate's source at the index; before a delegate exists, the first source once it is built. */
    @Override
    public Single getSource(int index) {
        return delegate != null ? delegate.fetchSource(index, null) : firstSource(0);
    }

    @Override
    public boolean hasNext() {
        Object res = PatchProxy.apply(null, this, BestEffortPlaySourceSwitcher.class, "4");
        if (res != PatchProxyResult.class) {
            return (Boolean) res;
        }
        return delegate != null && delegate.hasNext();
    }

    @Override
    public int getSourceCount() {
        Object res = PatchProxy.apply(null, this, BestEffortPlaySourceSwitcher.class, "5");
        if (res != PatchProxyResult.class) {
            return ((Number) res).intValue();
        }
        return delegate != null ? delegate.getSourceCount() : 0;
    }

    public final void fetchFromNetwork() {
        if (PatchProxy.applyVoid(null, this, BestEffortPlaySourceSwitcher.class, "1")) {
            return;
        }

        PlayerHost.getInstance().info("MockBestEffectPlaySourc", "fetch from network");
        // Default URLs are read before the request, so a failed fetch or an unusable response
        // still has URLs to pass to popUrls.
        CDNUrl[] urls = VideoUrlResolver.getDefaultUrls(photo.mEntity.getModel(VideoMeta.class));
        // Results arrive on the io scheduler, off the caller's thread; popUrls' lock orders them
        // against firstSource.
        PhotoFetcher.fetchPhoto(photo.getPhotoId(), photo.getServerExpTag())
                .observeOn(Schedulers.io)
                .subscribe(new PhotoLoadedConsumer(this, urls),
                        new FetchFailedConsumer(this, urls));
    }

    @SuppressLint("CheckResult")
    public final synchronized void popUrls(CDNUrl[] urls) {
        if (PatchProxy.applyVoidOneRefs(urls, this, BestEffortPlaySourceSwitcher.class, "6")) {
            return;
        }

        PlayerHost.getInstance().info("MockBestEffectPlaySourc", "popUrlsToSwitcher, ", urls);
        // A null array leaves any existing delegate and any waiting sourceSubject untouched.
        if (urls == null) return;
        // Each call replaces the delegate, so URLs from a later fetch override earlier ones.
        delegate = new PlaySourceDelegate.Builder()
                .setUrls(urls)
                .setAutoSwitch(autoSwitch)
                .build();
        // The first source (type 0) is pushed into sourceSubject only when a caller is already
        // waiting; the returned Disposable is dropped, hence the CheckResult suppression.
        if (sourceSubject != null) {
            delegate.firstSource(0)
                    .subscribe(new NextSourceConsumer(this),
                            new ErrorSourceConsumer(this));
        }
    }

    void updateAndPostEvent(QPhoto qPhoto) {
        if (PatchProxy.applyVoidOneRefs(qPhoto, this, BestEffortPlaySourceSwitcher.class, "7")) {
            return;
        }

        PhotoEvent photoEvent = new PhotoEvent(qPhoto);
        RxBus.INSTANCE.post(photoEvent);
    }
}
