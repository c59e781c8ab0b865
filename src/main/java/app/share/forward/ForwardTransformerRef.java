/*
 * Kotlin function-reference object that wraps ForwardTransformers.transformer as a two-argument
 * Function2 from operator and channel to a transformer. This lets CoverDownloadShareOperation use
 * INSTANCE as its default shareResultConsumer. It keeps no per-call state.
 */
package app.share.forward;

import io.reactivex.ObservableTransformer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import channel.ForwardTransformers;
import channel.ShareChannelBase;

public final class ForwardTransformerRef extends FunctionReferenceImpl implements Function2 {
    public static final ForwardTransformerRef INSTANCE = new ForwardTransformerRef();

    // kotlin's FunctionReferenceImpl is a raw Function, so the typed invoke is reached through this one.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return invoke((KwaiOperator) p1, (ShareChannelBase) p2);
    }

    public final ObservableTransformer<OperationModel, OperationModel> invoke(KwaiOperator p1, ShareChannelBase p2) {
        // A PatchProxy result other than the sentinel is returned in place of the
        // ForwardTransformers call.
        Object result = PatchProxy.applyTwoRefs(p1, p2, this, ForwardTransformerRef.class, "1");
        if (result != PatchProxyResult.class) {
            return (ObservableTransformer) result;
        }
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return ForwardTransformers.transformer(p1, p2);
    }

    public ForwardTransformerRef() {
        // Arity 2 matches invoke. The owner class, name and signature strings describe the
        // reference for Kotlin reflection and are not read by invoke.
        super(2, ForwardTransformers.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
    }
}
