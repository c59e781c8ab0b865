/*
 * Base for shares that hand a text message to ShareSubscriber, which posts a delayed
 * ChannelLaunchTask for the package mapped from a channel key. The key is fixed by the subclass
 * constructor. createObservable returns an Observable built from the message, the configuration
 * and that key, unless a patch hook supplies one. Nothing runs until something subscribes.
 */
package app.share6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import share.ShareBase;
import share.ShareConfiguration;
import sharemodel.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseChannelShare extends ShareBase {
    public final String channelName;

    @Override
    public Observable<ShareConfiguration> createObservable() {
        Object apply = PatchProxy.apply(null, this, BaseChannelShare.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        String channelName = this.channelName;
        ShareConfiguration configuration = getConfiguration();
        // The message is read when createObservable is called, not at subscription. A null message
        // is allowed here and is only turned into an error by ShareSubscriber.
        String shareMessage = getShareData().mShareMessage;
        // Inlined channel share helper, with its patch hook.
        Object channelResult = PatchProxy.applyThreeRefs(channelName, configuration, shareMessage, null, ShareChannelUtils.class, "1");
        Observable<ShareConfiguration> observable;
        if (channelResult != PatchProxyResult.class) {
            observable = (Observable) channelResult;
        } else {
            Intrinsics.checkNotNullParameter(channelName, "channelName");
            Intrinsics.checkNotNullParameter(configuration, "model");
            // Observable.create is lazy: the blank check, the paste notice and the delayed launch
            // all happen once per subscription.
            observable = Observable.create(new ShareSubscriber<>(shareMessage, configuration, channelName));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026rrentActivity), 2000)\n  }");
        }
        return observable;
    }

    public BaseChannelShare(ShareInfo.ShareData shareData, ShareConfiguration configuration, String mChnlName) {
        super(shareData, configuration);
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(mChnlName, "mChnlName");
        this.channelName = mChnlName;
    }
}
