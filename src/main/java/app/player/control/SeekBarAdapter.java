/*
 * Adapts a ScaleAnimSeekBar to the SeekBarControl interface by forwarding progress, secondary
 * progress, max, width, thumb and pressed state to it. Each forwarding method tolerates a missing
 * bar: setters do nothing and getters return 0 while seekBar is null. Getters first ask PatchProxy
 * and use any result other than the PatchProxyResult.class sentinel, converting it through Number.
 */
package app.player.control;

import android.graphics.drawable.Drawable;
import android.widget.AbsSeekBar;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

import java.util.HashSet;
import java.util.Set;

import seekbar.SeekBarControl;

public class SeekBarAdapter implements SeekBarControl {

    /**
     * May be null or replaced at any time; each method reads it afresh, so calls made before it is
     * assigned are dropped.
     */
    public ScaleAnimSeekBar seekBar;

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and iteration order is
     * unspecified.
     */
    public final Set<SeekBarControl.SeekBarListener> listeners = new HashSet<>();

    @Override
    public void setProgress(int progresss) {
        // Setters with a primitive argument check isSupport before the proxy call; when both
        // report true, the bar is left unchanged.
        if (PatchProxy.isSupport(SeekBarAdapter.class)
                && PatchProxy.applyVoidOneRefs(progresss, this, SeekBarAdapter.class, "3")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setProgress(progresss);
        }
    }

    @Override
    public int getProgress() {
        Object result = PatchProxy.apply(null, this, SeekBarAdapter.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return seekBar != null ? seekBar.getProgress() : 0;
    }

    @Override
    public void setSecondaryProgress(int secondaryProgress) {
        if (PatchProxy.isSupport(SeekBarAdapter.class)
                && PatchProxy.applyVoidOneRefs(secondaryProgress, this, SeekBarAdapter.class, "4")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setSecondaryProgress(secondaryProgress);
        }
    }

    @Override
    public int getSecondaryProgress() {
        Object result = PatchProxy.apply(null, this, SeekBarAdapter.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return seekBar != null ? seekBar.getSecondaryProgress() : 0;
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        if (PatchProxy.isSupport(SeekBarAdapter.class)
                && PatchProxy.applyVoidOneRefs(maxProgress, this, SeekBarAdapter.class, "6")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setMaxProgress(maxProgress);
        }
    }

    @Override
    public int getMaxProgress() {
        Object result = PatchProxy.apply(null, this, SeekBarAdapter.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // With no bar this is 0; passed as max to TimeFormat.scaleTime, a progress of 0 over a max
        // of 0 yields 0 ms.
        return seekBar != null ? seekBar.getMaxProgress() : 0;
    }

    @Override
    public void addListener(SeekBarListener listener) {
        // No null-bar check applies here, so listeners are kept even before a bar is assigned.
        if (PatchProxy.applyVoidOneRefs(listener, this, SeekBarAdapter.class, "8")) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void removeListener(SeekBarListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, SeekBarAdapter.class, "9")) {
            return;
        }
        listeners.remove(listener);
    }

    @Override
    public void setProgressWidth(int widthOffset) {
        if (PatchProxy.isSupport(SeekBarAdapter.class)
                && PatchProxy.applyVoidOneRefs(widthOffset, this, SeekBarAdapter.class, "10")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setProgressWidth(widthOffset);
        }
    }

    @Override
    public void setThumbDrawable(Drawable drawable) {
        if (PatchProxy.applyVoidOneRefs(drawable, this, SeekBarAdapter.class, "11")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setThumbDrawable(drawable);
        }
    }

    @Override
    public void setSeekBarStatePressed(boolean pressed) {
        if (PatchProxy.isSupport(SeekBarAdapter.class)
                && PatchProxy.applyVoidOneRefs(pressed, this, SeekBarAdapter.class, "12")) {
            return;
        }
        if (seekBar != null) {
            seekBar.setSeekBarStatePressed(pressed);
        }
    }

    @Override
    public AbsSeekBar getSeekBar() {
        return null;
    }
}
