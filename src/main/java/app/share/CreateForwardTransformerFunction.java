package app.share;

import ae3.x_2;

import app.forward.ForwardPlatform;
import app.forward.ShareTransformers;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.functions.p_2;

import jf3.g0_2;

/**
 * Function-reference object for ShareTransformers.createForwardTransformer, taking two arguments.
 */
public final class CreateForwardTransformerFunction extends g0_2
        implements p_2<KwaiOperator, ForwardPlatform, x_2<OperationModel, OperationModel>> {
    public static final CreateForwardTransformerFunction INSTANCE = new CreateForwardTransformerFunction();

    @Override
    public final x_2<OperationModel, OperationModel> invoke(KwaiOperator kwaiOperator, ForwardPlatform forwardPlatform) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(kwaiOperator, forwardPlatform, this, CreateForwardTransformerFunction.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (x_2) applyTwoRefs;
        }
        return ShareTransformers.createForwardTransformer(kwaiOperator, forwardPlatform);
    }

    public CreateForwardTransformerFunction() {
        // The arity 2 and the signature string must match the referenced method.
        super(2, ShareTransformers.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
    }
}
