/*
 * Click listener base that forwards a click to onDebouncedClick only when a second has passed
 * since any instance last accepted one.
 */
package emotion.util;

import android.view.View;

import com.kwai.robust.PatchProxy;

public abstract class DebouncedClickListener implements View.OnClickListener {
    // shared by all instances, so clicks are debounced globally
    public static long lastClickTime = 0;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        if (PatchProxy.applyVoidOneRefs(v,this, DebouncedClickListener.class,"1")) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so clicks at 0, 999 and 1000 ms fire the
        // first and the third.
        if ((currentTime - lastClickTime) >= 1000) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }
}
