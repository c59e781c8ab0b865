/*
 * A RecyclerView holder that keeps one bundle row's item view together with the panel settings and
 * callbacks given at creation. These stay fixed for the holder's life, and the holder adds no
 * behaviour of its own.
 */
package app.panel2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.sharelog.ShareEventListener;
import config.PanelConfig;

/** One bundle row of the panel, with what its operation list needs: theme, controller, listeners and UI transform. */
public final class PanelHolderProvider extends RecyclerView.ViewHolder {
    public final int viewType;
    public final PanelConfig.PanelTheme theme;
    public final PanelController panelController;
    public final OperationListener listener;
    public final ShareEventListener panelListener;
    public final UiTransform uiTransform;

    /**
     * Both listeners may be null, so code reading them from the holder must check first.
     */
    public PanelHolderProvider(@NonNull View itemView, int viewType, PanelConfig.PanelTheme theme, PanelController panelController,
            @Nullable OperationListener listener, @Nullable ShareEventListener panelListener, UiTransform uiTransform) {
        super(itemView);
        this.viewType = viewType;
        this.theme = theme;
        this.panelController = panelController;
        this.listener = listener;
        this.panelListener = panelListener;
        this.uiTransform = uiTransform;
    }
}
