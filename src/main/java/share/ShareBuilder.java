/*
 * Collects share parameters through chained setters and turns them into a ShareConfiguration in
 * build(). The self-bounded type parameter lets each setter return the concrete subclass, so a
 * chain can mix base and subclass setters. Each shown setter and build() first offer the call to
 * PatchProxy and return any non-sentinel result instead, leaving the field unchanged. The
 * activity, sub-business and subject id are fixed at construction. The other fields stay null or
 * false until set, except enabled, and build() passes them through unvalidated.
 */
package share;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import jsbridge.JsShareModel.JsShareParam;
import sharemodel.PainterModel;
import sharedata.ShareDataHelper;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * builder基类，多个builder复用相同的配置方法
 *
 * @param <TBuilder> 具体的builder子类型
 */
public class ShareBuilder<TBuilder extends ShareBuilder<TBuilder>> {
    public final Activity activity;
    public final String subjectId;
    public final String subBiz;
    public ShareOperationController context;
    public PanelConfig consumer;
    public String title;
    public String subTitle;
    public String coverUrl;
    public String shareContent;
    public JsonObject primaryImage;
    public JsonObject secondaryImage;

    public JsonObject previewImage;
    public JsonObject posterImage;
    public JsonObject watermarkImage;
    public String resType;
    public boolean longLink;
    public PainterModel eventListener;
    public JsonObject thumbnail;
    public ShareImageProvider handler;
    public boolean hasCallback;
    public JsonObject qrImage;
    public JsonObject bannerImage;

    public ShareTicker statistics;
    public ShareDataHelper shareOptions;
    public String extra;
    public ShareDataMiddleWare platformConfig;
    public final HashMap<String, ShareImageProvider> handlerMap = new HashMap<>();
    public Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> filter;
    /**
     * Starts as a Single emitting true, so build() hands over a ready value even when no caller
     * sets it.
     */
    public Single<Boolean> enabled = Single.just(true);
    public JsShareParam mShareParam;

    public final Activity getActivity() {
        return activity;
    }

    public final JsonObject getPreviewImage() {
        return previewImage;
    }

    /**
     * The activity, sub-business and subject id must be non-null, because the Kotlin intrinsic
     * throws before any field is assigned. The context is not checked and may be null.
     */
    public ShareBuilder(Activity mCurrentActivity, String mSubBiz, String mSubjectId, ShareOperationController context) {
        Intrinsics.checkNotNullParameter(mCurrentActivity, "mCurrentActivity");
        Intrinsics.checkNotNullParameter(mSubBiz, "mSubBiz");
        Intrinsics.checkNotNullParameter(mSubjectId, "mSubjectId");
        activity = mCurrentActivity;
        subBiz = mSubBiz;
        subjectId = mSubjectId;
        this.context = context;
    }

    public ShareConfiguration build() {
        // 热补丁可拦截此调用
        Object apply = PatchProxy.apply(null, this, ShareBuilder.class, "27");
        // The PatchProxyResult class object is the sentinel for "not handled", and any other value
        // is taken as the finished configuration.
        if (apply != PatchProxyResult.class) {
            return (ShareConfiguration) apply;
        }
        // Fields are copied into locals and then passed by position, so the argument order must
        // match the ShareConfiguration constructor exactly. Most neighbouring slots share a type,
        // so a swap would still compile.
        Activity activity1 = activity;
        String str = subBiz;
        String str2 = subjectId;
        ShareOperationController shareOperationController = context;
        ShareDataMiddleWare shareDataMiddleWare = platformConfig;
        PanelConfig panelConfig = consumer;
        Function3<? super ShareConfiguration, ? super String, ? super Integer, Boolean> function3 = filter;
        String str3 = resType;
        String str4 = title;
        String str5 = subTitle;
        String str6 = coverUrl;
        String str7 = shareContent;
        JsonObject jsonObject = primaryImage;
        JsonObject jsonObject2 = secondaryImage;
        JsonObject jsonObject3 = previewImage;
        JsonObject jsonObject4 = thumbnail;
        JsonObject jsonObject5 = qrImage;
        JsonObject jsonObject6 = posterImage;
        JsonObject jsonObject7 = bannerImage;
        JsonObject jsonObject8 = watermarkImage;
        boolean z = longLink;
        boolean z2 = hasCallback;
        ShareImageProvider shareImageProvider = handler;
        Single<Boolean> single = enabled;
        String str8 = extra;
        PainterModel painterModel = eventListener;
        JsShareParam jsShareParam = mShareParam;
        ShareTicker shareTicker = statistics;
        ShareDataHelper shareDataHelper = shareOptions;
        // Three slots receive null and one receives the fixed string unknown, and none of them can
        // be set here. Thumbnail comes before previewImage and resType comes after watermarkImage,
        // unlike the field declaration order.
        return new ShareConfiguration(z, z2, null, activity1, str, str2, str4, str5, str6, str7, null, null, jsonObject, jsonObject2, jsonObject4, jsonObject3, jsonObject5, jsonObject6, jsonObject7, jsonObject8, str3, str8, painterModel, "unknown", panelConfig, shareImageProvider, shareTicker, shareDataHelper, shareDataMiddleWare, shareOperationController, function3, single, jsShareParam);
    }

    /**
     * Replaces any earlier provider, since only one handler is kept for build().
     */
    public final TBuilder setHandler(ShareImageProvider shareImageProvider) {
        Object apply = PatchProxy.applyOneRefs(shareImageProvider, this, ShareBuilder.class, "23");
        if (apply != PatchProxyResult.class) {
            return (TBuilder) apply;
        }
        Intrinsics.checkNotNullParameter(shareImageProvider, "hdl");
        this.handler = shareImageProvider;
        // This unchecked cast is sound only when a subclass passes itself as TBuilder; otherwise a
        // ClassCastException appears at the caller's assignment.
        return (TBuilder) this;
    }

    public final TBuilder setConsumer(PanelConfig panelConfig) {
        Object apply = PatchProxy.applyOneRefs(panelConfig, this, ShareBuilder.class, "4");
        if (apply != PatchProxyResult.class) {
            return (TBuilder) apply;
        }
        // The null check comes after the patch hook, so a patch handler may still receive a null
        // panel config.
        Intrinsics.checkNotNullParameter(panelConfig, "consumer");
        this.consumer = panelConfig;
        return (TBuilder) this;
    }

    public final TBuilder setResType(String str) {
        Object apply = PatchProxy.applyOneRefs(str, this, ShareBuilder.class, "6");
        if (apply != PatchProxyResult.class) {
            return (TBuilder) apply;
        }
        Intrinsics.checkNotNullParameter(str, "resTyp");
        this.resType = str;
        return (TBuilder) this;
    }

    public final TBuilder setShareContent(String str) {
        Object apply = PatchProxy.applyOneRefs(str, this, ShareBuilder.class, "7");
        if (apply != PatchProxyResult.class) {
            return (TBuilder) apply;
        }
        Intrinsics.checkNotNullParameter(str, "shareContent");
        // shareContent goes into the ShareConfiguration slot right after coverUrl.
        this.shareContent = str;
        return (TBuilder) this;
    }

}
