package app.share;

import io.reactivex.ObservableTransformer;

import app.forward.ForwardPlatform;
import app.forward.ShareTransformers;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function-reference object for ShareTransformers.createForwardTransformer, taking two arguments.
 */
public final class CreateForwardTransformerFunction extends FunctionReferenceImpl
        implements Function2<KwaiOperator, ForwardPlatform, ObservableTransformer<OperationModel, OperationModel>> {
    public static final CreateForwardTransformerFunction INSTANCE = new CreateForwardTransformerFunction();

    @Override
    public final ObservableTransformer<OperationModel, OperationModel> invoke(KwaiOperator kwaiOperator, ForwardPlatform forwardPlatform) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(kwaiOperator, forwardPlatform, this, CreateForwardTransformerFunction.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ObservableTransformer) applyTwoRefs;
        }
        return ShareTransformers.createForwardTransformer(kwaiOperator, forwardPlatform);
    }

    public CreateForwardTransformerFunction() {
        // The arity 2 and the signature string must match the referenced method.
        super(2, ShareTransformers.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
    }
}
