/*
 * Implements the copy-link share option. It describes the channel, decides for each share type
 * whether copy link is offered, and when chosen reads the share text for this platform and passes
 * it to ClipboardTokenManager.isSameContent. It then shows a toast and posts a feed index event.
 * PLATFORM is one shared description of the channel, returned by getPlatform and used as the key
 * for share content and mode lookups. Instances differ only in icon and text resources, which the
 * mask-taking constructor chooses. Most text getters return empty or false unless a PatchProxy
 * hook supplies a value.
 */
package share.operation;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import event.bus.EventPoster;

import feed.item.FeedIndexItem;

import app.clipboard.ClipboardTokenManager;
import app.runtime.model.PlatformShareInfo;
import app.share7.ShareEventInfo;
import app.share7.ShareOperation;
import app.share7.ShareOperationDefaults;
import app.share7.SharePlatform;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import toast.impl.ToastPopup;

public final class CopyLinkShare implements ShareOperation {
    public static final OperationCompanion companion = new OperationCompanion(null);
    /**
     * One class-wide platform description. Its final fields are set once in the instance
     * initializer. Only selected, recommended and order are mutable, and nothing here writes them,
     * so they read false, false and 0.
     */
    public static final SharePlatform PLATFORM = new SharePlatform() {
        public boolean selected;
        public boolean recommended;
        public int order;
        public final boolean available;
        public final int nameResId;
        public final KwaiOp op;
        public final int shareType;
        public final int platformCode;
        public final String key;
        public final String channelName;
        public final String logName;
        public final String eventName;
        public final int iconResId;

        {
            // Fixed identity of the copy-link channel: share type 23 and platform code 6, the same
            // code getPlatformId returns.
            available = true;
            // The name and icon resources are also the defaults the CopyLinkShare constructor
            // falls back to.
            nameResId = R.string.share_copy_link;
            op = KwaiOp.COPY_LINK;
            shareType = 23;
            platformCode = 6;
            key = "copy_link";
            channelName = "copylink";
            logName = "share_copylink";
            eventName = "copylink";
            iconResId = R.drawable.share_copy_link_icon;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public String getLogName() {
            return logName;
        }

        @Override
        public int getShareType() {
            return shareType;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean isAvailable() {
            return available;
        }

        @Override
        public KwaiOp getOp() {
            return op;
        }

        @Override
        public int getPlatformIconResId() {
            return iconResId;
        }

        @Override
        public int getPlatformNameResId() {
            return nameResId;
        }

        @Override
        public boolean isRecommended() {
            return recommended;
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public String getEventName() {
            return eventName;
        }

        @Override
        public String getChannelName() {
            return channelName;
        }

        @Override
        public int getPlatformCode() {
            return platformCode;
        }

        // The five hooked getters that follow return false, false, null, empty and empty when no
        // PatchProxy hook answers.
        @Override
        public boolean isForceShow() {
            Object apply = PatchProxy.apply(null, this, getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            return false;
        }

        @Override
        public boolean isDefaultSelected() {
            Object apply = PatchProxy.apply(null, this, getClass(), "2");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            return false;
        }

        @Override
        public String getPackageName() {
            Object apply = PatchProxy.apply(null, this, getClass(), "4");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return null;
        }

        @Override
        public String getText() {
            Object apply = PatchProxy.apply(null, this, getClass(), "5");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "";
        }

        @Override
        public String describe() {
            Object apply = PatchProxy.apply(null, this, getClass(), "3");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "";
        }
    };
    /**
     * ShowGroupCodeToastTask reads this and shows the default share text when it is null.
     */
    public final String extra;
    public final int iconResId;
    public final int textResId;

    public static final class OperationCompanion {
        public OperationCompanion() {
        }

        public OperationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Same op that PLATFORM.getOp returns.
     */
    @Override
    public KwaiOp getKwaiOp() {
        return KwaiOp.COPY_LINK;
    }

    /**
     * Bit 0 of defaultsMask picks the default icon and bit 1 the default text. For example, mask 6
     * keeps the given icon and uses the copy-link text, while mask 7 uses both defaults whatever
     * values are passed.
     */
    public CopyLinkShare(int iconResId, int textResId, String extra, int defaultsMask, DefaultConstructorMarker marker) {
        int icon = (defaultsMask & 1) != 0 ? R.drawable.share_copy_link_icon : iconResId;
        int text = (defaultsMask & 2) != 0 ? R.string.share_copy_link : textResId;
        this.iconResId = icon;
        this.textResId = text;
        this.extra = null;
    }

    @Override
    public int getIconResId() {
        return this.iconResId;
    }

    @Override
    public int getTextResId() {
        return this.textResId;
    }

    /**
     * Mask 7, so the placeholder zeros are replaced by the copy-link icon and text.
     */
    @JvmOverloads
    public CopyLinkShare() {
        this(0, 0, null, 7, null);
    }

    /**
     * Mask 6 keeps the caller's icon and takes the default text.
     */
    @JvmOverloads
    public CopyLinkShare(int iconResId) {
        this(iconResId, 0, null, 6, null);
    }

    @Override
    public SharePlatform getPlatform() {
        return PLATFORM;
    }

    /**
     * Not a primary option, though isVisibleOnPanel below always returns true.
     */
    @Override
    public boolean isPrimary() {
        return false;
    }

    /**
     * Matches PLATFORM's platform code 6.
     */
    @Override
    public int getPlatformId() {
        return 6;
    }

    @Override
    public boolean isVisibleOnPanel() {
        return true;
    }

    /**
     * Delegates to the shared default logic, passing this operation.
     */
    @Override
    public boolean isPanelVisible() {
        return ShareOperationDefaults.isPanelVisible(this);
    }

    /**
     * Reported disabled unless a PatchProxy hook returns otherwise.
     */
    @Override
    public boolean isEnabled() {
        Object apply = PatchProxy.apply(null, this, CopyLinkShare.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return false;
    }

    @Override
    public String getContent() {
        Object apply = PatchProxy.apply(null, this, CopyLinkShare.class, "8");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "";
    }

    @Override
    public String getText() {
        Object apply = PatchProxy.apply(null, this, CopyLinkShare.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "";
    }

    @Override
    public String getDescription() {
        Object apply = PatchProxy.apply(null, this, CopyLinkShare.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "";
    }

    /**
     * Returns a one-item Observable of the operator's current model. All side effects sit in
     * doOnNext, so nothing happens until it is subscribed, and they repeat on every subscription.
     */
    @Override
    public Observable<OperationModel> operate(KwaiOperator operator) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operator, this, CopyLinkShare.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        OperationModel model = operator.getOperationModel();
        // The consumer ignores its argument and uses the model captured when operate was called.
        Observable<OperationModel> doOnNext = Observable.just(model).doOnNext(new Consumer<OperationModel>() {
            @Override
            public void accept(OperationModel operationModel) {
                if (!PatchProxy.applyVoidOneRefs(operationModel, this, getClass(), "1")) {
                    OperationModel currentModel = model;
                    SharePlatform platform = CopyLinkShare.this.getPlatform();
                    Intrinsics.checkNotNull(platform);
                    PlatformShareInfo.ShareContentInfo contentInfo = currentModel.getShareContentInfo(platform);
                    // Prefers the share message and uses the share URL only when the message is
                    // null; an empty message is still used.
                    String text = contentInfo.mShareMessage;
                    if (text == null) {
                        text = contentInfo.mShareUrl;
                    }
                    ClipboardTokenManager.getInstance().isSameContent(text);
                    // The model type is read again from the operator at emission time. For
                    // GROUP_CODE_SHARE an invite-copied toast is built directly; any other type
                    // posts the toast task to the activity's main handler, so it runs later on
                    // that handler's thread.
                    if (operator.getOperationModel().getType() == OperationModel.Type.GROUP_CODE_SHARE) {
                        Intrinsics.checkNotNullExpressionValue(ToastPopup.makeText(R.style.style_toast_text, R.string.invite_copy), "KSToast.applyStyle(R.sty\u2026xt, R.string.invite_copy)");
                    } else {
                        operator.getActivity().getMainHandler().post(new ShowGroupCodeToastTask(CopyLinkShare.this));
                    }
                    // A FeedIndexItem with index 0 goes on the event bus only when the model has a
                    // feed.
                    if (model.getFeed() != null) {
                        EventPoster instance = EventPoster.getInstance();
                        BaseFeed feed = model.getFeed();
                        Intrinsics.checkNotNull(feed);
                        instance.post(new FeedIndexItem(feed, 0));
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "Observable.just(model).d\u2026\n        ))\n      }\n    }");
        return doOnNext;
    }

    /**
     * Chooses availability by model type; a PatchProxy result replaces the whole decision.
     */
    @Override
    public boolean isAvailableFor(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CopyLinkShare.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        switch (operationModel.getType()) {
            case PHOTO:
                // Photo shares need photo links enabled before the pay-course check.
                if (!operationModel.isPhotoLinkEnabled()) {
                    return false;
                }
                // The pay-course check is separately hookable. Unhooked, a missing or non-video
                // feed counts as not pay-course, so copy link stays available.
                Object applyOneRefs2 = PatchProxy.applyOneRefs(operationModel, this, CopyLinkShare.class, "4");
                boolean payCourse;
                if (applyOneRefs2 != PatchProxyResult.class) {
                    payCourse = ((Boolean) applyOneRefs2).booleanValue();
                } else {
                    BaseFeed feed = operationModel.getFeed();
                    if (!(feed instanceof VideoFeed)) {
                        feed = null;
                    }
                    VideoFeed videoFeed = (VideoFeed) feed;
                    payCourse = videoFeed != null ? videoFeed.isPayCourse() : false;
                }
                // Pay-course videos do not offer copy link.
                return !payCourse;
            case LIVE_PLAY:
                // Live play, profile and H5 shares each follow their own link flag on the model.
                return operationModel.liveLinkEnabled;
            case PROFILE:
                return operationModel.isProfileLinkEnabled();
            // These seven types always offer copy link.
            case LIVE_PUSH:
            case PAGE:
            case GROUP_CODE_SHARE:
            case SHARE_USER_GROUP:
            case COMMON_SHARE:
            case MULTI_PHOTO:
            case PUBLIC_GROUP:
                return true;
            case H5:
                return operationModel.h5LinkEnabled;
            // Any type not listed hides the option.
            default:
                return false;
        }
    }

    /**
     * Builds the share event info for this platform. When operationModel is null, every
     * model-derived field is null. Otherwise each field repeats its own getShareContentInfo or
     * getPlatformShareInfo lookup instead of reusing an earlier result.
     */
    @Override
    public ShareEventInfo createEventInfo(OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, CopyLinkShare.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ShareEventInfo) applyOneRefs;
        }
        SharePlatform platform = getPlatform();
        PlatformShareInfo.ShareContentInfo shareContentInfo;
        if (operationModel != null) {
            SharePlatform contentPlatform = getPlatform();
            Intrinsics.checkNotNull(contentPlatform);
            shareContentInfo = operationModel.getShareContentInfo(contentPlatform);
        } else {
            shareContentInfo = null;
        }
        PlatformShareInfo modeInfo;
        String shareMode;
        // Share mode and share id come from getPlatformShareInfo for PLATFORM and are null when it
        // returns null.
        if (operationModel != null && (modeInfo = operationModel.getPlatformShareInfo(PLATFORM)) != null) {
            shareMode = modeInfo.mShareMode;
        } else {
            shareMode = null;
        }
        String shareUrl;
        if (operationModel != null) {
            SharePlatform urlPlatform = getPlatform();
            Intrinsics.checkNotNull(urlPlatform);
            PlatformShareInfo.ShareContentInfo urlInfo = operationModel.getShareContentInfo(urlPlatform);
            // Only this lookup is null-checked; the earlier content info is passed on as returned.
            if (urlInfo != null) {
                shareUrl = urlInfo.mShareUrl;
            } else {
                shareUrl = null;
            }
        } else {
            shareUrl = null;
        }
        PlatformShareInfo idInfo;
        String shareId;
        if (operationModel != null && (idInfo = operationModel.getPlatformShareInfo(PLATFORM)) != null) {
            shareId = idInfo.mShareId;
        } else {
            shareId = null;
        }
        return new ShareEventInfo(platform, 0, 3, shareContentInfo, shareMode, shareUrl, shareId, null, null, 384, null);
    }
}
