/*
 * Declares a plugin that groups ad-social helpers for live rooms. It builds animators and dialogs
 * and opens feeds. It turns conversion notices, and task and feed message pairs, into result and
 * event payloads, and it maps type codes. Per-activity checks report whether its UI can show or is
 * already showing, while isAdEnabled is a single switch that takes no activity.
 */
package app.live.overlay;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.livestream.message.nano.LiveAdSocialMessages;

import androidx.annotation.NonNull;
import plugin.Plugin;

public interface LiveAdDialogHost extends Plugin {
    ObjectAnimator createAnimator(View view, float... values);
    int getOffset(Activity activity);
    KwaiDialogFragment showDialog(Activity activity, androidx.fragment.app.FragmentManager fragmentManager, String tag, String title, String buttonText, int style);
    dialog.LiveDialogSpec getDialogSpec(Class<?> type);
    void openFeed(Activity activity, LiveStreamFeed feed);
    conversion.LiveConversionReport getConversionReport();
    notice.LiveNoticeResult handleNotice(@NonNull LiveAdSocialMessages.LiveAdSocialConversionNotice notice);
    /**
     * Maps one int type code to another, and implementations define the whole mapping.
     */
    int mapType(int type);
    Drawable getIconDrawable();
    event.LiveEventPayload createTaskPayload(@NonNull LiveAdSocialMessages.LiveAdSocialConversionTask task, @NonNull LiveAdSocialMessages.LiveAdSocialConversionFeed feed);
    long getDuration();
    /**
     * canShowIn and isShowingIn are separate questions, so callers can ask whether showing is
     * allowed apart from whether something is already shown.
     */
    boolean canShowIn(Activity activity);
    boolean isShowingIn(Activity activity);
    boolean isAdEnabled();
}
