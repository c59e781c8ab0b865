/*
 * Stop view that also binds reason labels and shows or hides a confirmation for a Checkable;
 * ReasonLabel gives a label text and a default flag, and Checkable gives a checked state.
 */
package app.live.stop;

import androidx.annotation.NonNull;

public interface StopConfirmView extends AudienceStopView {
    public abstract void bindListener(@NonNull ReasonLabel reasonLabel);
    public abstract void unbindListener(@NonNull ReasonLabel reasonLabel);
    public abstract boolean isShowing();
    public abstract void showConfirm(Checkable checkable);
    public abstract void hideConfirm(Checkable checkable);

    public interface ReasonLabel {
        public abstract boolean isDefault();
        public abstract String getLabel();
    }

    public interface Checkable {
        public abstract boolean isChecked();
    }
}
