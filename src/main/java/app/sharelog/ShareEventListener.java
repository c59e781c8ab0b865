/*
 * Declares the callbacks a share panel reports to: start and cancel of a panel item, template
 * render status, requests, tokens, data, errors, and progress and retries of an operation.
 */
package app.sharelog;

import panel.PanelItem;
import share.ShareOperation;
import sharemodel.PainterModel;

/** Hears what happens on a share panel: shown, items chosen, cancel, template views and posters. */
public interface ShareEventListener {
    void onElveLiaRenderEvent(PanelItem tkConfig, String status, String error);

    void onRequestSent(Object data);

    void onTokenReceived(Object data);

    void onErrorReport(String type);

    void onDataReady(Object data);

    void onProgressUpdate(ShareOperation op, int row, int column);

    void onRetryProgress(ShareOperation op, int row, int column);

    void onLogEvent(String type);

    void onShareCancel(PanelItem tkConfig);

    void onShareStart(PanelItem tkConfig);

    /**
     * Reports the poster outcome with its cost in milliseconds.
     */
    void onPosterGenerateEvent(PainterModel painterModel, long costMills, boolean tkSuccess, boolean isPosterSuccess, String errorMsg);
}
