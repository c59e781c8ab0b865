package operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.velbeno.gifshow.share.OperationModel;

import app.share7.ShareOperation;
import share.operation.CopyLinkShare;

/**
 * The share panel's operations: of its candidates (by default copy link), those available for the
 * model, in the candidates' order.
 */
public class DefaultOperationFactory implements OperationFactory {
    private final List<ShareOperation> candidates;

    public DefaultOperationFactory() {
        this(Arrays.asList(new CopyLinkShare()));
    }

    public DefaultOperationFactory(List<? extends ShareOperation> candidates) {
        this.candidates = new ArrayList<>(candidates);
    }

    @Override
    public List<ShareOperation> createOperations(OperationModel model) {
        List<ShareOperation> operations = new ArrayList<>();
        for (ShareOperation operation : candidates) {
            if (operation.isAvailableFor(model)) {
                operations.add(operation);
            }
        }
        return operations;
    }
}
