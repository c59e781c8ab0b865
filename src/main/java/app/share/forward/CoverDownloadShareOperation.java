/*
 * Share channel whose share chain first makes sure the cover of the operator's model is
 * downloaded. It then replaces that result with the cover check for the operator, switches to the
 * Android main thread and applies a transformer obtained from a factory given at construction.
 * Most interface methods forward to static helpers in CoverRenderer.Defaults,
 * ForwardOperationDefaults or PageCoverSaver, with this as the channel. Its state is four final
 * fields (enabled flag, forward platform, share type and transformer factory), and the
 * constructors choose their defaults from a bit mask. Methods that consult PatchProxy return its
 * value whenever it differs from the PatchProxyResult.class sentinel.
 */
package app.share.forward;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.functions.Function;

import app.functions.Function2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.share7.SharePlatform;
import channel.ShareChannelBase;

import app.share.action.ForwardOperation;
import app.share.action.ForwardOperationDefaults;
import app.share.ops.CoverRenderer;
import app.share.ops.PageCoverSaver;

public final class CoverDownloadShareOperation extends ShareChannelBase implements ForwardOperation, CoverRenderer {
    public final boolean enabled;
    public final SharePlatform forward;
    public final int type;
    /**
     * Called once per share with the operator and this channel, and the transformer it returns is
     * composed last onto the share chain. Bit 8 of the constructor mask replaces it with
     * ForwardTransformerRef.INSTANCE.
     */
    public final Function2<KwaiOperator, ShareChannelBase, ObservableTransformer<OperationModel, OperationModel>> shareResultConsumer;

    @Override
    public int getShareType() {
        return this.type;
    }

    @Override
    public SharePlatform getForward() {
        return this.forward;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int getIconResId() {
        Object result = PatchProxy.apply(null, this, CoverDownloadShareOperation.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Same icon resource as ForwardShareOperation.
        return R.drawable.share_system_icon;
    }

    @Override
    public Bitmap getIconBitmap() {
        Object result = PatchProxy.apply(null, this, CoverDownloadShareOperation.class, "7");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        return CoverRenderer.Defaults.getIconBitmap(this);
    }

    @Override
    public Observable<OperationModel> downloadCoverIfNeeded(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, CoverDownloadShareOperation.class, "3");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // Rejects a null model through Kotlin's Intrinsics before delegating; the other
        // model-taking delegations here do the same.
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.downloadCoverIfNeeded(this, model);
    }

    @Override
    public Bitmap createQrCodeBitmap(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, CoverDownloadShareOperation.class, "5");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.createQrCodeBitmap(this, model);
    }

    @Override
    public Observable<OperationModel> downloadImage(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, CoverDownloadShareOperation.class, "6");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.downloadImage(this, model);
    }

    @Override
    public Observable<OperationModel> prepareImage(OperationModel model) {
        Object result = PatchProxy.applyOneRefs(model, this, CoverDownloadShareOperation.class, "4");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        return CoverRenderer.Defaults.prepareImage(this, model);
    }

    @Override
    public Observable<OperationModel> share(KwaiOperator operator) {
        Object result = PatchProxy.applyOneRefs(operator, this, CoverDownloadShareOperation.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        OperationModel model = operator.getModel();
        // Inlines downloadCoverIfNeeded and consults PatchProxy with the same class and id "3"
        // that method uses, so both paths make the identical PatchProxy call.
        Object coverResult = PatchProxy.applyOneRefs(model, this, CoverDownloadShareOperation.class, "3");
        Observable coverObservable;
        if (coverResult != PatchProxyResult.class) {
            coverObservable = (Observable) coverResult;
        } else {
            Intrinsics.checkNotNullParameter(model, "model");
            coverObservable = CoverRenderer.Defaults.downloadCoverIfNeeded(this, model);
        }
        // flatMap drops each model from the cover step and subscribes to checkCover(operator)
        // instead, so downstream sees what checkCover emits. observeOn then moves those emissions,
        // and the composed transformer's work, to the main thread. An error from the cover step
        // ends the chain before checkCover is reached.
        Observable observable = coverObservable.flatMap(new Function() {
            @Override
            public Object apply(Object value) {
                OperationModel it = (OperationModel) value;
                // Inside the anonymous Function, this and getClass() refer to that Function, so
                // its PatchProxy key is the Function's class, not CoverDownloadShareOperation.
                Object mapped = PatchProxy.applyOneRefs(it, this, getClass(), "1");
                ObservableSource source;
                if (mapped != PatchProxyResult.class) {
                    source = (ObservableSource) mapped;
                } else {
                    Intrinsics.checkNotNullParameter(it, "it");
                    source = CoverDownloadShareOperation.this.checkCover(operator);
                }
                return source;
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(this.shareResultConsumer.invoke(operator, this));
        // Intrinsics.checkNotNullExpressionValue asserts that the composed chain is non-null.
        Intrinsics.checkNotNullExpressionValue(observable, "downloadCoverIfNeeded(mo\u2026Consumer(operator, this))");
        return observable;
    }

    // Bits 2, 4 and 8 of defaultsMask select the default forward platform, type and result consumer.
    public CoverDownloadShareOperation(boolean enabled, SharePlatform forward, int type, Function2 shareResultConsumer, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 2 is applied here because the resolved platform must reach the super call in
        // the private constructor. Example: mask 6 builds forward from createForward(enabled)
        // here, then the private constructor takes type from that platform's getShareType() and
        // keeps the given consumer.
        this(enabled, (defaultsMask & 2) != 0 ? ForwardOperation.Companion.createForward(enabled) : forward, type, shareResultConsumer, defaultsMask);
    }

    private CoverDownloadShareOperation(boolean enabled, SharePlatform forwardPlatform, int type, Function2 shareResultConsumer, int defaultsMask) {
        // Java requires this super call first, so the default handling below runs after
        // ShareChannelBase already has the platform.
        super(forwardPlatform, 0, 0, null, null, false, 62, null);
        // With bit 4 set, the type argument is overwritten and has no effect.
        if ((defaultsMask & 4) != 0) {
            type = forwardPlatform.getShareType();
        }
        // With bit 8 set, the argument is ignored, so a null one still passes the check below.
        if ((defaultsMask & 8) != 0) {
            shareResultConsumer = ForwardTransformerRef.INSTANCE;
        }
        // These checks run after the defaults, so they test the resolved values.
        Intrinsics.checkNotNullParameter(forwardPlatform, "forward");
        Intrinsics.checkNotNullParameter(shareResultConsumer, "shareResultConsumer");
        this.enabled = enabled;
        this.forward = forwardPlatform;
        this.type = type;
        this.shareResultConsumer = shareResultConsumer;
    }

    @Override
    public int getBizType() {
        // Same constant as ForwardShareOperation.getBizType.
        return 6;
    }

    @Override
    public Observable prepare(KwaiOperator kwaiOperator) {
        return ForwardOperationDefaults.prepare(this, kwaiOperator);
    }

    @Override
    public void onResult(OperationModel operationModel) {
        ForwardOperationDefaults.onResult(this, operationModel);
    }

    @Override
    public Observable shareWithActivity(OperationModel operationModel, GifshowActivity gifshowActivity) {
        return ForwardOperationDefaults.shareWithActivity(this, operationModel, gifshowActivity);
    }

    @Override
    public Observable prepareModel(OperationModel operationModel) {
        // Unlike the neighbouring methods, this delegates to PageCoverSaver rather than
        // ForwardOperationDefaults.
        return PageCoverSaver.savePageCover(this, operationModel);
    }

    @Override
    public Observable start(KwaiOperator kwaiOperator) {
        return ForwardOperationDefaults.start(this, kwaiOperator);
    }

    @Override
    public Observable checkCover(KwaiOperator kwaiOperator) {
        // share reaches this after the cover download and passes the operator, not the downloaded
        // model.
        return ForwardOperationDefaults.checkCover(this, kwaiOperator);
    }

    @Override
    public Observable shareWithText(KwaiOperator operator, String text) {
        return ForwardOperationDefaults.shareWithText(this, operator, text);
    }
}
