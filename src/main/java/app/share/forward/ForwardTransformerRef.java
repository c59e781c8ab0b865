package app.share.forward;

import io.reactivex.ObservableTransformer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.share7.ForwardPlatform;
import app.share7.ForwardTransformers;

public final class ForwardTransformerRef extends FunctionReferenceImpl implements Function2<KwaiOperator, ForwardPlatform, ObservableTransformer<OperationModel, OperationModel>> {
    public static final ForwardTransformerRef INSTANCE = new ForwardTransformerRef();

    @Override
    public final ObservableTransformer<OperationModel, OperationModel> invoke(KwaiOperator p1, ForwardPlatform p2) {
        Object result = PatchProxy.applyTwoRefs(p1, p2, this, ForwardTransformerRef.class, "1");
        if (result != PatchProxyResult.class) {
            return (ObservableTransformer) result;
        }
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        return ForwardTransformers.createForwardTransformer(p1, p2);
    }

    public ForwardTransformerRef() {
        super(2, ForwardTransformers.class, "createForwardTransformer", "createForwardTransformer(Lcom/velbeno/gifshow/share/KwaiOperator;Lcom/velbeno/gifshow/share/ForwardPlatform;)Lio/reactivex/ObservableTransformer;", 1);
    }
}
