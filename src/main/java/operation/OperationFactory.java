package operation;

import java.util.List;

import com.velbeno.gifshow.share.OperationModel;

import app.share7.ShareOperation;

/** Builds the share-panel operations that apply to a model. */
public interface OperationFactory {
    List<ShareOperation> createOperations(OperationModel model);
}
