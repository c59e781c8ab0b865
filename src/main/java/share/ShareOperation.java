/*
 * Contract for one entry of a share panel: its element, optional extra info, and the action that
 * runs it.
 */
package share;

import java.util.Map;

import model.SharePanelResponse.OperationItem;

public interface ShareOperation {
    OperationItem getElement();

    Map<String, String> getExtraInfo();

    void execute();
}
