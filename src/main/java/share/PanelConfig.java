package share;

import model.SharePanelResponse.OperationItem;

/** Configuration of the share panel (its layout and items) and the listener of its share results. */
public interface PanelConfig {
    void onSuccess(ShareConfiguration conf, OperationItem element);

    void onFailure(ShareConfiguration conf, Throwable error);

    void onElementFailure(ShareConfiguration conf, OperationItem element, Throwable error);
}
