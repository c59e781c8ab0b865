/*
 * Observable selection state for a gift view, holding a selected flag and an integer style. The
 * two setters first give PatchProxy a chance to handle the call, then change the field and call
 * notifyChanged only when the value really differs. reset restores the defaults without notifying.
 */
package gift;

import com.kwai.robust.PatchProxy;

public class SelectableState extends com.smile.gifmaker.mvps.utils.ObservableModel<SelectableState> {
    public static final long serialVersionUID = 6808432872908813283L;

    public boolean mIsSelected;

    public int mStyle;

    /**
     * Writes the fields directly, so observers are not told; a later setter call with the same
     * value also stays silent.
     */
    public void reset() {
        mIsSelected = false;
        mStyle = 1;
    }

    public void setSelected(boolean isSelected) {
        // When PatchProxy reports support and applyVoidOneRefs returns true, the call is handled
        // there and the rest of the body is skipped.
        if (PatchProxy.isSupport(SelectableState.class) && PatchProxy.applyVoidOneRefs(isSelected, this, SelectableState.class, "1")) {
            return;
        }
        // Skipping equal values keeps observers from firing on a no-op, e.g. setSelected(true)
        // twice notifies once.
        if (mIsSelected == isSelected) {
            return;
        }
        mIsSelected = isSelected;
        notifyChanged();
    }

    public void setStyle(int style) {
        if (PatchProxy.isSupport(SelectableState.class) && PatchProxy.applyVoidOneRefs(style, this, SelectableState.class, "2")) {
            return;
        }
        // Same guard as in setSelected: after reset, setStyle(1) notifies nothing.
        if (mStyle == style) {
            return;
        }
        mStyle = style;
        notifyChanged();
    }
}
