package app.share7;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

/** One operation of the share panel: its channel, icon and text, when it applies and what it does. */
public interface ShareOperation {
    KwaiOp getKwaiOp();

    int getIconResId();

    int getTextResId();

    SharePlatform getPlatform();

    boolean isPrimary();

    int getPlatformId();

    boolean isVisibleOnPanel();

    boolean isPanelVisible();

    boolean isEnabled();

    String getContent();

    String getText();

    String getDescription();

    /** Runs the operation on the operator's content; emits the model once done. */
    Observable<OperationModel> operate(KwaiOperator operator);

    boolean isAvailableFor(OperationModel model);

    ShareEventInfo createEventInfo(OperationModel model);
}
