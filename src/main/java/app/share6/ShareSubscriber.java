/*
 * Subscription body for channel shares. It reports a blank message or a finishing activity as an
 * error; otherwise it shows a paste notice and schedules a ChannelLaunchTask two seconds later.
 * The task receives the emitter, so that task, not this class, decides the Observable's outcome.
 * The three fields are fixed at construction and read on every subscription.
 */
package app.share6;

import android.widget.Toast;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import share.EnvironmentConfig;
import share.ShareConfiguration;
import share.util.ChannelLaunchTask;
import share.util.PasteNoticeHelper;

import kotlin.jvm.internal.Intrinsics;

import util.DelayedTasks;
import com.kuaishou.llcrm.R;

import kotlin.text.StringsKt;

public final class ShareSubscriber<T> implements ObservableOnSubscribe<ShareConfiguration> {
    public final ShareConfiguration configuration;
    public final String shareMessage;
    public final String channelName;

    /**
     * Arguments come in the order message, configuration, channel key, with no null checks here.
     * BaseChannelShare has already checked the last two.
     */
    public ShareSubscriber(String str, ShareConfiguration shareConfiguration, String str2) {
        this.shareMessage = str;
        this.configuration = shareConfiguration;
        this.channelName = str2;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<ShareConfiguration> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, ShareSubscriber.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        String str = this.shareMessage;
        boolean z = true;
        // A null message, or one that StringsKt.isBlank accepts, counts as blank.
        if (str != null && !StringsKt.isBlank(str)) {
            z = false;
        }
        if (z) {
            emitter.onError(new RuntimeException("Share message cannot be null or blank"));
        } else if (this.configuration.getCurrentActivity().isFinishing()) {
            emitter.onError(new RuntimeException("Current activity is finishing"));
        } else {
            ShareConfiguration shareConfiguration = this.configuration;
            EnvironmentConfig shareApi = EnvironmentConfig.INSTANCE;
            String notice = shareApi.getContext().getString(R.string.share_more_clipboard_token_go_to_paste_notice);
            Intrinsics.checkNotNullExpressionValue(notice, "KsShareApi.context.getSt\u2026token_go_to_paste_notice)");
            // When the notice cannot be shown over the activity, a plain toast tells it instead;
            // the channel is launched either way.
            if (!PasteNoticeHelper.tryShow(shareConfiguration, notice, 1)) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(shareApi.getContext(), shareApi.getContext().getString(R.string.share_more_clipboard_token_go_to_paste_notice), 0).show();
            }
            // The delay is 2000 ms. The package comes from channelToPackage and may be an empty
            // string for an unmapped key. Nothing is emitted before the task runs.
            DelayedTasks.postDelayed(new ChannelLaunchTask(ShareChannelUtils.channelToPackage(this.channelName), this.configuration, this.shareMessage, emitter, this.configuration.getCurrentActivity()), 2000L);
        }
    }
}
