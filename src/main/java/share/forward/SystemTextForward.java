/*
 * Share channel that sends the share title and link as plain text through the system share intent.
 * share reads the ShareContentInfo for this channel's forward from the operator's model and builds
 * one string from the title and URL. It passes that string to shareText, with the package and
 * activity names from ShareTarget.ShareIntentHelper, and composes the result with
 * ForwardTransformers.transformer. Unlike SystemPhotoForward, it asks for no permission. Most
 * methods first let PatchProxy return a replacement result.
 */
package share.forward;

import io.reactivex.Observable;

import android.net.Uri;

import app.runtime.model.PlatformShareInfo;
import app.share.ops.ShareTarget;
import app.share7.SharePlatform;
import channel.ForwardTransformers;
import channel.ShareChannelBase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class SystemTextForward extends ShareChannelBase implements ShareTarget {

    public SystemTextForward(String platform, SharePlatform forward, int shareType) {
        // forward goes to the base along with the same fixed defaults SystemPhotoForward uses;
        // platform and forward are null-checked only after the super call.
        super(forward, 0, 0, (String)null, (String)null, false, 62, null);
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(forward, "forward");
        this.platform = platform;
        this.forward = forward;
        this.shareType = shareType;
    }

    public final String platform;
    public final SharePlatform forward;
    public final int shareType;

    @Override
    public int getBizType() {
        // Text sharing returns the fixed value 3, against 6 in SystemPhotoForward.
        return 3;
    }

    @Override
    public int getShareType() {
        return shareType;
    }

    @Override
    public SharePlatform getForward() {
        return forward;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public String getActivityName() {
        Object apply = PatchProxy.apply(null, this, SystemTextForward.class, "6");
        if (apply != PatchProxyResult.class) {
               return (String) apply;
        }
        return ShareTarget.ShareIntentHelper.getActivityClassName(this);
    }

    @Override
    public int getRequestCode() {
        Object apply = PatchProxy.apply(null, this, SystemTextForward.class, "2");
        if (apply != PatchProxyResult.class) {
               return ((Number)apply).intValue();
        }
        // This is the same request code as SystemPhotoForward.
        return 2456;
    }

    @Override
    public String getPackageName() {
        Object apply = PatchProxy.apply(null, this, SystemTextForward.class, "5");
        if (apply != PatchProxyResult.class) {
               return (String) apply;
        }
        return ShareTarget.ShareIntentHelper.getPackageName(this);
    }

    @Override
    public Observable<OperationModel> shareText(String packageName, String activityName, GifshowActivity activity, OperationModel model, String text) {
        // isSupport2 gates the PatchProxy lookup, and an early return from a replacement skips
        // onMethodExit.
        if (PatchProxy.isSupport2(SystemTextForward.class, "4")) {
               Object apply = PatchProxy.apply(new Object[]{packageName, activityName, activity, model, text}, this, SystemTextForward.class, "4");
               if (apply != PatchProxyResult.class) {
                      return (Observable) apply;
               }
        }
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(text, "text");
        // share calls this with the built content string, and the null checks above reject a null
        // text before any intent is built.
        Observable<OperationModel> share = ShareTarget.ShareIntentHelper.shareTextViaIntent(this, packageName, activityName, activity, model, text);
        PatchProxy.onMethodExit(SystemTextForward.class, "4");
        return share;
    }

    @Override
    public Observable<OperationModel> shareImage(String packageName, String activityName, GifshowActivity activity, OperationModel model, Uri uri) {
        if (PatchProxy.isSupport2(SystemTextForward.class, "3")) {
               Object apply = PatchProxy.apply(new Object[]{packageName, activityName, activity, model, uri}, this, SystemTextForward.class, "3");
               if (apply != PatchProxyResult.class) {
                      return (Observable) apply;
               }
        }
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // share in this class never calls this method; it delegates to the same helper
        // SystemPhotoForward uses for images.
        Observable<OperationModel> share = ShareTarget.ShareIntentHelper.shareImageViaIntent(this, packageName, activityName, activity, model, uri);
        PatchProxy.onMethodExit(SystemTextForward.class, "3");
        return share;
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        Object apply = PatchProxy.applyOneRefs(operator, this, SystemTextForward.class, "1");
        if (apply != PatchProxyResult.class) {
               return (Observable) apply;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        // The content info is looked up by this channel's forward and supplies the title length
        // limit, the title and the URL used below.
        PlatformShareInfo.ShareContentInfo config = operator.getModel().getShareContentInfo(this.getForward());
        int maxLength = config.mH5MaxTitleLength;
        String content;
        // A positive limit shortens the title and puts the link on its own line.
        if (maxLength > 0) {
            String title = config.mTitle;
            // StringUtils.ellipsize receives the limit and "..." as the suffix, and the newline
            // separates the shortened title from the URL.
            content = StringUtils.ellipsize(title, maxLength, "...") + "\n" + config.mShareUrl;
        } else {
            // With a limit of zero or below, the title is kept whole and the URL is appended with
            // no separator, so the title "Hi " and the URL "u" give "Hi u".
            content = config.mTitle + config.mShareUrl;
        }

        // The package and activity names come from this channel's own getters, so a PatchProxy
        // replacement of either changes where the text goes.
        Observable shareObservable = shareText(getPackageName(), getActivityName(), operator.getActivity(), operator.getModel(), content).compose(ForwardTransformers.transformer(operator, this));
        // Throws if compose returned null; the label is the shortened text of the checked
        // expression.
        Intrinsics.checkNotNullExpressionValue(shareObservable, "shareText(getForwordPack\u2026nsformer(operator, this))");
        return shareObservable;
    }

}
