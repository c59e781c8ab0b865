/*
 * Holds the inputs and the changing state of one share action: the host Activity, business and
 * subject ids, share method, mode and content, the target, several JSON extension parameter
 * groups, panel and painter settings, and helper objects such as a data helper, a middleware, an
 * operation controller, an image provider and a URL callback. The full constructor requires five
 * values to be non-null and accepts null for all the others. Some fields stay fixed after
 * construction, while method, mode, share info, painter model, callback and performance stat can
 * be changed later through public fields or setters, so every holder of the same instance sees
 * those changes. The copy constructor passes the source's references through the full constructor,
 * which makes a shallow copy. The performance stat must be set before its getter is read. Several
 * methods first let PatchProxy handle the call and return its result when it gives one.
 */
package share;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import jsbridge.JsShareModel.JsShareParam;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import sharedata.ShareDataHelper;
import app.sharelog.ExtReportParams;
import app.sharelog.SharePerformanceStat;
import sharemodel.PainterModel;
import sharemodel.ShareInfo;
import sharemodel.ShareTarget;

public class ShareConfiguration {

    /**
     * No constructor sets enabled, reservedText or subjectTitle, so a new instance starts with
     * false/null, and a copy does not carry them over from its source.
     */
    public boolean enabled;
    public String reservedText;
    public String subjectTitle;
    /** How the share is sent (from the server's share data), set when the share info arrives. */
    public String shareMethodType;
    // 是否是小程序开发环境?
    public final boolean isMiniProgramDebug;
    // 是否是QQ小程序开发环境?
    public final boolean isQqMiniProgramDebug;
    /**
     * May be null, and toString does not print it.
     */
    public final String dataSourceId;
    // 当前Context
    public final Activity currentActivity;
    // 当前业务
    public final String subBiz;

    /**
     * Each constructor, the copy constructor included, builds a new ExtReportParams, so a copy
     * never shares this object with its source.
     */
    public final ExtReportParams getDefaults() {
        return defaults;
    }

    public final ExtReportParams defaults;
    // 当前业务Id
    public final String subjectId;
    // 分享方式
    public String shareMethod;
    public String shareExtra;
    // 分享模式
    public String shareMode;
    // 分享内容
    public String shareContent;
    /**
     * shareTarget and shareParams are mutable and may be null; the copy constructor passes the
     * source's current values.
     */
    public ShareTarget shareTarget;
    public ShareInfo shareParams;
    /**
     * These JSON groups are final references, but the JsonObjects themselves can still be changed,
     * and a copy points at the same objects, so a change made through one configuration shows in
     * the other.
     */
    public final JsonObject anyExtTokenStoreParams;
    public final JsonObject extRecoParams;
    // 扩展字段
    public final JsonObject initExtTokenStoreParams;
    public final JsonObject initExtTransientParams;
    public final JsonObject anyExtTransientParams;
    /**
     * Unlike the groups above, these three fields can be reassigned after construction.
     */
    public JsonObject initExtPosterParams;
    public JsonObject initExtPainterParams;
    public JsonObject anyExtPainterParams;
    public final String shareResourceType;
    public final String theme;
    /**
     * Replaced through setPainterModel; starts as the value given to the constructor, which may be
     * null.
     */
    public PainterModel currentPainterModel;
    // 分享面板模版
    public String panelStyle;
    /**
     * Public and non-final with no setter shown, so callers assign it directly; may be null.
     */
    public PanelConfig panelConfig;
    public final ShareImageProvider bitmapHandler;
    public final ShareTicker posterParams;
    public final ShareDataHelper shareDataHelper;
    public final ShareDataMiddleWare dataMiddleWare;
    public ShareOperationController shareOperationController;
    /**
     * Takes this configuration, a String and an Integer and returns a Boolean; it may be null
     * because the constructor does not check it.
     */
    public Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> shareInterceptor;

    /**
     * Not a constructor parameter, so it stays null until setSharePerformanceStat is called, also
     * on copies.
     */
    public SharePerformanceStat sharePerformanceStat;

    // 未设置时抛出未初始化异常
    public final SharePerformanceStat getSharePerformanceStat() {
        // PatchProxy.apply returns PatchProxyResult.class when it does not handle the call; any
        // other value is cast and returned in place of the body below.
        Object result = PatchProxy.apply(null, this, ShareConfiguration.class, "1");
        if (result != PatchProxyResult.class) {
            return (SharePerformanceStat) result;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below is reached
        // only with a non-null stat.
        SharePerformanceStat stat = this.sharePerformanceStat;
        if (stat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ksSharePerformanceStat");
        }
        return stat;
    }

    /**
     * Required non-null at construction; a copy holds the same Single instance as its source.
     */
    public final Single<Boolean> sharePrepareState;

    // JS 分享参数
    public final JsShareParam jsShareParam;

    public final ShareUrlManager getCallback() {
        return this.callback;
    }

    /**
     * No constructor sets it, so it is null until setCallback runs, and copies start without it.
     */
    public ShareUrlManager callback;

    public final ShareImageProvider getBitmapHandler() {
        return this.bitmapHandler;
    }

    public final PanelConfig getPanelConfig() {
        return this.panelConfig;
    }

    public final JsShareParam getJsShareParam() {
        return this.jsShareParam;
    }

    public final ShareTicker getPosterParams() {
        return this.posterParams;
    }

    public final Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public final JsonObject getInitExtTransientParams() {
        return this.initExtTransientParams;
    }

    public final ShareOperationController getShareOperationController() {
        return this.shareOperationController;
    }

    public final ShareInfo getShareParams() {
        return this.shareParams;
    }

    /**
     * The shareMethod, shareExtra and shareMode getters are not final, and both toString and the
     * copy constructor call them, so a subclass override changes what those two print and copy.
     */
    public String getShareMethod() {
        return this.shareMethod;
    }

    public String getShareExtra() {
        return this.shareExtra;
    }

    public String getShareMode() {
        return this.shareMode;
    }

    public final String getShareResourceType() {
        return this.shareResourceType;
    }

    public final String getSubBiz() {
        return this.subBiz;
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final String getShareContent() {
        return this.shareContent;
    }

    public final ShareTarget getShareTarget() {
        return this.shareTarget;
    }

    public final String getTheme() {
        return this.theme;
    }

    public void setShareMethod(String shareMethod) {
        this.shareMethod = shareMethod;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public final void setCallback(ShareUrlManager shareUrlManager) {
        this.callback = shareUrlManager;
    }

    public final void setPainterModel(PainterModel painterModel) {
        this.currentPainterModel = painterModel;
    }

    public final void setSharePerformanceStat(SharePerformanceStat stat) {
        // If applyVoidOneRefs returns true, the call was handled by the patch and the field is
        // left as it was.
        if (PatchProxy.applyVoidOneRefs(stat, this, ShareConfiguration.class, "2")) {
            return;
        }
        // A null stat throws here, so this setter can never put the field back to null.
        Intrinsics.checkNotNullParameter(stat, "<set-?>");
        this.sharePerformanceStat = stat;
    }

    public final void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setShareParams(ShareInfo shareInfo) {
        this.shareParams = shareInfo;
    }

    @Override
    public String toString() {
        // The same PatchProxy check as in getSharePerformanceStat, with key "3".
        Object result = PatchProxy.apply(null, this, ShareConfiguration.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Any exception while building the string is caught, and a message containing the
        // exception text is returned, so logging a configuration never makes the caller fail.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("KsShareConfigurationBuilder");
            sb.append("(");
            sb.append("mCurrentActivity=");
            // currentActivity is final and checked non-null in the constructor, so getClass is
            // always safe to call here.
            sb.append(this.currentActivity.getClass().getSimpleName());
            sb.append(", ");
            sb.append("mSubBiz='");
            sb.append(this.subBiz);
            sb.append("', ");
            sb.append("mSubjectId='");
            sb.append(this.subjectId);
            sb.append("', ");
            sb.append("mKsShareOperationController=");
            ShareOperationController controller = this.shareOperationController;
            // Stays null when there is no image provider; StringBuilder then appends the text
            // "null", just as it does for the controller and middleware checks above.
            String bitmapHandlerName = null;
            sb.append(controller != null ? controller.getClass().getCanonicalName() : null);
            sb.append(", ");
            sb.append("mKsShareDataMiddleWare=");
            ShareDataMiddleWare shareDataMiddleWare = this.dataMiddleWare;
            sb.append(shareDataMiddleWare != null ? shareDataMiddleWare.getClass().getCanonicalName() : null);
            sb.append(", ");
            sb.append("mShareResourceType=");
            sb.append(this.shareResourceType);
            sb.append(", ");
            sb.append("mShareMethod=");
            sb.append(getShareMethod());
            sb.append(", ");
            sb.append("mShareMode=");
            sb.append(getShareMode());
            sb.append(", ");
            sb.append("mShareContent=");
            sb.append(this.shareContent);
            sb.append(", ");
            sb.append("mAnyExtTokenStoreParam=");
            // A JsonObject is appended through its toString, so each group appears as its JSON
            // text, or as "null" when it is absent.
            sb.append(this.anyExtTokenStoreParams);
            sb.append(", ");
            sb.append("mExtRecoParams=");
            sb.append(this.extRecoParams);
            sb.append(", ");
            sb.append("mInitExtTokenStoreParams=");
            sb.append(this.initExtTokenStoreParams);
            sb.append(", ");
            sb.append("mInitExtTransientParams=");
            sb.append(this.initExtTransientParams);
            sb.append(", ");
            sb.append("mAnyExtTransientParams=");
            sb.append(this.anyExtTransientParams);
            sb.append(", ");
            sb.append("mInitExtPosterParams=");
            sb.append(this.initExtPosterParams);
            sb.append(", ");
            sb.append("mInitExtPainterParams=");
            sb.append(this.initExtPainterParams);
            sb.append(", ");
            sb.append("mAnyExtPainterParams=");
            sb.append(this.anyExtPainterParams);
            sb.append(", ");
            sb.append("mIsMiniProgramDebug=");
            sb.append(this.isMiniProgramDebug);
            sb.append(", ");
            sb.append("mIsQqMiniProgramDebug=");
            sb.append(this.isQqMiniProgramDebug);
            sb.append(", ");
            sb.append("mBitmapHandler=");
            ShareImageProvider shareImageProvider = this.bitmapHandler;
            if (shareImageProvider != null) {
                bitmapHandlerName = shareImageProvider.getClass().getCanonicalName();
            }
            sb.append(bitmapHandlerName);
            sb.append(", ");
            sb.append("mTheme=");
            sb.append(this.theme);
            sb.append(", ");
            sb.append("mCurrentPainterModel=");
            sb.append(this.currentPainterModel);
            sb.append(", ");
            sb.append("panelStyle=");
            sb.append(this.panelStyle);
            sb.append(", ");
            sb.append("mJsShareParam=");
            sb.append(this.jsShareParam);
            sb.append(')');
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "error occasion when try to print KsShareConfiguration:" + e.getMessage();
        }
    }

    // copy的构造函数
    public ShareConfiguration(ShareConfiguration builder) {
        // The source's fields are passed as they are, so the copy shares all its objects with the
        // source. If panelStyle was set to null after the source was built, the non-null check in
        // the full constructor throws. Likewise, passing a null source fails on the first field
        // read.
        this(
                builder.isMiniProgramDebug,
                builder.isQqMiniProgramDebug,
                builder.dataSourceId,
                builder.currentActivity,
                builder.subBiz,
                builder.subjectId,
                builder.getShareMethod(),
                builder.getShareExtra(),
                builder.getShareMode(),
                builder.shareContent,
                builder.shareTarget,
                builder.shareParams,
                builder.anyExtTokenStoreParams,
                builder.extRecoParams,
                builder.initExtTokenStoreParams,
                builder.initExtTransientParams,
                builder.anyExtTransientParams,
                builder.initExtPosterParams,
                builder.initExtPainterParams,
                builder.anyExtPainterParams,
                builder.shareResourceType,
                builder.theme,
                builder.currentPainterModel,
                builder.panelStyle,
                builder.panelConfig,
                builder.bitmapHandler,
                builder.posterParams,
                builder.shareDataHelper,
                builder.dataMiddleWare,
                builder.shareOperationController,
                builder.shareInterceptor,
                builder.sharePrepareState,
                builder.jsShareParam
        );
    }


    public ShareConfiguration(
            boolean isMiniProgramDebug,
            boolean isQqMiniProgramDebug,
            String dataSourceId,
            Activity mCurrentActivity,
            String mSubBiz,
            String mSubjectId,
            String shareMethod,
            String shareExtra,
            String shareMode,
            String shareContent,
            ShareTarget shareTarget,
            ShareInfo shareParams,
            JsonObject anyExtTokenStoreParams,
            JsonObject extRecoParams,
            JsonObject initExtTokenStoreParams,
            JsonObject initExtTransientParams,
            JsonObject anyExtTransientParams,
            JsonObject initExtPosterParams,
            JsonObject initExtPainterParams,
            JsonObject anyExtPainterParams,
            String shareResourceType,
            String theme,
            PainterModel currentPainterModel,
            String panelStyle,
            PanelConfig panelConfig,
            ShareImageProvider bitmapHandler,
            ShareTicker posterParams,
            ShareDataHelper shareDataHelper,
            ShareDataMiddleWare dataMiddleWare,
            ShareOperationController shareOperationController,
            Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> shareInterceptor,
            Single<Boolean> startSharePrepare,
            JsShareParam jsShareParam) {
        // All five required values are checked before any field is assigned, so a null one throws
        // before any state is stored. The other parameters may be null.
        Intrinsics.checkNotNullParameter(mCurrentActivity, "mCurrentActivity");
        Intrinsics.checkNotNullParameter(mSubBiz, "mSubBiz");
        Intrinsics.checkNotNullParameter(mSubjectId, "mSubjectId");
        Intrinsics.checkNotNullParameter(panelStyle, "panelStyle");
        Intrinsics.checkNotNullParameter(startSharePrepare, "startSharePrepare");
        this.isMiniProgramDebug = isMiniProgramDebug;
        this.isQqMiniProgramDebug = isQqMiniProgramDebug;
        this.dataSourceId = dataSourceId;
        this.currentActivity = mCurrentActivity;
        this.subBiz = mSubBiz;
        this.subjectId = mSubjectId;
        this.shareMethod = shareMethod;
        this.shareExtra = shareExtra;
        this.shareMode = shareMode;
        this.shareContent = shareContent;
        this.shareTarget = shareTarget;
        this.shareParams = shareParams;
        this.anyExtTokenStoreParams = anyExtTokenStoreParams;
        this.extRecoParams = extRecoParams;
        this.initExtTokenStoreParams = initExtTokenStoreParams;
        this.initExtTransientParams = initExtTransientParams;
        this.anyExtTransientParams = anyExtTransientParams;
        this.initExtPosterParams = initExtPosterParams;
        this.initExtPainterParams = initExtPainterParams;
        this.anyExtPainterParams = anyExtPainterParams;
        this.shareResourceType = shareResourceType;
        this.theme = theme;
        this.currentPainterModel = currentPainterModel;
        this.panelStyle = panelStyle;
        this.panelConfig = panelConfig;
        this.bitmapHandler = bitmapHandler;
        this.posterParams = posterParams;
        this.shareDataHelper = shareDataHelper;
        this.dataMiddleWare = dataMiddleWare;
        this.shareOperationController = shareOperationController;
        this.shareInterceptor = shareInterceptor;
        this.sharePrepareState = startSharePrepare;
        // jsShareParam may be null; toString prints it as is.
        this.jsShareParam = jsShareParam;
        // 五个参数全部取默认值
        this.defaults = new ExtReportParams(null, null, null, null, null, 31, null);
    }
}
