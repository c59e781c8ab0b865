/*
 * Kotlin function-reference object that wraps ForwardTransformers.transformer as a two-argument
 * function. Callers can pass INSTANCE wherever a Function2 from an operator and a channel to an
 * ObservableTransformer is expected. The raw invoke casts its arguments and calls the typed
 * invoke, which checks PatchProxy before building the transformer.
 */
package app.share;

import io.reactivex.ObservableTransformer;

import channel.ForwardTransformers;
import channel.ShareChannelBase;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateForwardTransformerFunction extends FunctionReferenceImpl
        implements Function2 {
    public static final CreateForwardTransformerFunction INSTANCE = new CreateForwardTransformerFunction();

    // kotlin's FunctionReferenceImpl is a raw Function, so the typed invoke is reached through this one.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments that are not a KwaiOperator and a ShareChannelBase fail here with
        // ClassCastException.
        return invoke((KwaiOperator) p1, (ShareChannelBase) p2);
    }

    public final ObservableTransformer<OperationModel, OperationModel> invoke(KwaiOperator kwaiOperator, ShareChannelBase forwardPlatform) {
        // If PatchProxy supplies a replacement transformer, it is returned instead of building
        // one.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(kwaiOperator, forwardPlatform, this, CreateForwardTransformerFunction.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ObservableTransformer) applyTwoRefs;
        }
        return ForwardTransformers.transformer(kwaiOperator, forwardPlatform);
    }

    public CreateForwardTransformerFunction() {
        // FunctionReferenceImpl reports this metadata for the reference: arity 2, the owner class,
        // the function name and its JVM signature.
        super(2, ForwardTransformers.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
    }
}
