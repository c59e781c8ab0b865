/*
 * Contract for exporting state as a Parcelable and restoring from one.
 */
package ui.frame;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 状态保存
 */
public interface ParcelableState {
    @NonNull
    Parcelable saveState();

    void restoreState(@NonNull Parcelable parcelable);
}
