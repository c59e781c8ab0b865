/*
 * Base activity that reworks the status bar on every resume. Nothing happens when the screen is
 * full screen or StatusBarUtils reports transparency disabled. Otherwise it clears window flag
 * 1024 and adds 2048. From API 23, if 1024 had been set, it also sets system UI visibility 8192
 * and colours the status bar from a theme attribute.
 */
package ui.base;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.MapHostView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import com.velbeno.gifshow.activity.GifshowActivity;
import misc.ScreenUtils;
import utility.StatusBarUtils;

public abstract class TransparentStatusBarActivity extends GifshowActivity {
    public HashMap pageData;

    public MapHostView pageHelper;

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(null, this, TransparentStatusBarActivity.class, "1")) {
            return;
        }
        // super.onResume runs first, so the base class's resume logic finishes before the window
        // is changed.
        super.onResume();
        applyTransparentStatusBar();
    }

    private final void applyTransparentStatusBar() {
        if (PatchProxy.applyVoid(null, this, TransparentStatusBarActivity.class, "2")) {
            return;
        }
        if (ScreenUtils.isFullScreen(this)) {
            return;
        }
        if (StatusBarUtils.isTransparentEnabled(this)) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            // This is read before clearFlags on the next line, which leaves the bit unset; it
            // records whether 1024 was set on entry.
            boolean isTranslucent = (window.getAttributes().flags & 1024) != 0;
            getWindow().clearFlags(1024);
            getWindow().addFlags(2048);
            // Below API 23 only the flag changes apply, and the visibility and colour steps are
            // skipped.
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            if (isTranslucent) {
                Window window2 = getWindow();
                Intrinsics.checkNotNullExpressionValue(window2, "window");
                View decorView = window2.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                decorView.setSystemUiVisibility(8192);
                TypedValue typedValue = new TypedValue();
                // resolveRefs is true, so typedValue.data holds the final value rather than a
                // reference to another resource.
                getTheme().resolveAttribute(2130968795, typedValue, true);
                Window window3 = getWindow();
                Intrinsics.checkNotNullExpressionValue(window3, "window");
                window3.setStatusBarColor(typedValue.data);
            }
        }
    }
}
