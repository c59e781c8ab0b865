package operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.velbeno.gifshow.share.OperationModel;

import app.share7.ShareOperation;
import share.operation.CopyLinkShare;
import share.page.QqSharePage;
import share.page.WbSharePage;
import share.page.WxSharePage;

/**
 * The share panel's operations: of its candidates (by default copy link) and the model's channel
 * pages (WeChat chat and moments, QQ and Qzone, Weibo), those available for the model, in that order.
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
        List<ShareOperation> all = new ArrayList<>(candidates);
        all.addAll(Arrays.asList(new WxSharePage(true, model, null, 0, 12, null), new WxSharePage(false, model, null, 0, 12, null),
                new QqSharePage(true, model, null, 0, 12, null), new QqSharePage(false, model, null, 0, 12, null), new WbSharePage(model)));
        for (ShareOperation operation : all) {
            if (operation.isAvailableFor(model)) {
                operations.add(operation);
            }
        }
        return operations;
    }
}
