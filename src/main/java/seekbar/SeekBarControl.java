package seekbar;

import android.graphics.drawable.Drawable;
import android.widget.AbsSeekBar;

/** The player panel's seek bar as the control panel drives it (progress, max, thumb, listeners). */
public interface SeekBarControl {

    /** Told when the user moves the bar. */
    interface SeekBarListener {
        void onProgressChanged(int progress, boolean fromUser);
    }

    void setProgress(int progress);

    int getProgress();

    void setSecondaryProgress(int secondaryProgress);

    int getSecondaryProgress();

    void setMaxProgress(int maxProgress);

    int getMaxProgress();

    void addListener(SeekBarListener listener);

    void removeListener(SeekBarListener listener);

    void setProgressWidth(int widthOffset);

    void setThumbDrawable(Drawable drawable);

    void setSeekBarStatePressed(boolean pressed);

    AbsSeekBar getSeekBar();
}
