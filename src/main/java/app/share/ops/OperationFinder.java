/*
 * Finds the share operation for a given op by asking the factory for every operation it makes for
 * a model and returning the first whose op is identical. The search is linear and calls
 * createOperations again on every lookup. findOperation is static, so INSTANCE is not needed to
 * call it.
 */
package app.share.ops;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.OperationModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import operation.DefaultOperationFactory;
import operation.OperationFactory;
import app.share7.ShareOperation;

public final class OperationFinder {
    public static final OperationFinder INSTANCE = new OperationFinder();

    @kotlin.jvm.JvmStatic
    public static final ShareOperation findOperation(OperationModel operationModel, KwaiOp kwaiOp, OperationFactory factory) {
        // PatchProxy may supply the result first, and the PatchProxyResult.class marker means it
        // supplied none.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(operationModel, kwaiOp, factory, null, OperationFinder.class, "1");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (ShareOperation) applyThreeRefs;
        }
        Intrinsics.checkNotNullParameter(operationModel, "model");
        Intrinsics.checkNotNullParameter(kwaiOp, "op");
        // The factory must be a DefaultOperationFactory, because the cast below throws
        // ClassCastException for any other implementation.
        Intrinsics.checkNotNullParameter(factory, "factory");
        // First operation built for the model whose op matches, or null
        Iterator<ShareOperation> iterator = ((DefaultOperationFactory) factory).createOperations(operationModel).iterator();
        while (iterator.hasNext()) {
            ShareOperation next = iterator.next();
            // Ops are compared with ==, so the match is by reference and list order decides which
            // of several matches wins.
            if (next.getKwaiOp() == kwaiOp) {
                return next;
            }
        }
        return null;
    }
}
