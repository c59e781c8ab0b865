/*
 * Caches one operation cell's title TextView and SimpleDraweeView icon, looked up once by
 * R.id.title and R.id.image. It also holds the style, controller and listeners that
 * OperationAdapter, OperationClickListener and DimOnTouchListener read from it.
 */
package app.panel2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kuaishou.llcrm.R;

import config.PanelConfig;
import app.sharelog.ShareEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class OperationViewHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView icon;
    public final ShareEventListener panelListener;
    public String text;
    public final TextView title;
    public final PanelController uiController;
    public final PanelConfig.PanelElement panelElement;
    public final OperationListener listener;

    public OperationViewHolder(@NonNull View itemView,@Nullable PanelConfig.PanelElement panelElement, PanelController uiController, @Nullable ShareEventListener panelListener, @Nullable OperationListener listener) {
        super(itemView);
        // itemView is checked only after super has received it, because the super call must come
        // first.
        Intrinsics.checkNotNullParameter(itemView, "v");
        Intrinsics.checkNotNullParameter(uiController, "uiController");
        this.panelElement = panelElement;
        this.uiController = uiController;
        this.panelListener = panelListener;
        this.listener = listener;
        // The lookups happen once per holder, not once per bind; a layout lacking these ids leaves
        // the fields null.
        this.title = itemView.findViewById(R.id.title);
        this.icon = itemView.findViewById(R.id.image);
    }
}
