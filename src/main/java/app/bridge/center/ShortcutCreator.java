/*
 * Last step of adding a launcher shortcut. It receives the loaded icon and builds a
 * ShortcutInfoCompat from the stored id, name and launch intent. It then either adds the shortcut
 * as a dynamic shortcut or asks the launcher to pin it. Finally it reports success with a null
 * value.
 */
package app.bridge.center;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import bridgebeans.IconParams;
import app.bridge3.BridgeCallback;
import misc.RegexUtils;

import java.util.Arrays;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;

/**
 * 用加载好的图标创建桌面快捷方式
 */
public final class ShortcutCreator implements Consumer {
    public final Activity activity;
    public final IconParams shortcutInfo;
    public final Intent intent;
    /**
     * true 时添加为动态快捷方式，否则请求固定到桌面
     */
    public final boolean dynamic;
    public final BridgeCallback callback;

    public ShortcutCreator(Activity activity, IconParams shortcutInfo, Intent intent, boolean dynamic,
                           BridgeCallback callback) {
        this.activity = activity;
        this.shortcutInfo = shortcutInfo;
        this.intent = intent;
        this.dynamic = dynamic;
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        // The icon must be a BitmapDrawable; any other Drawable makes this cast throw
        // ClassCastException.
        Drawable drawable = (Drawable) it;
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(this.activity, this.shortcutInfo.shortcutId);
        // The same name serves as both the short and the long label.
        builder.setShortLabel(this.shortcutInfo.name);
        builder.setLongLabel(this.shortcutInfo.name);
        builder.setIcon(IconCompat.createWithBitmap(((BitmapDrawable) drawable).getBitmap()));
        builder.setIntent(this.intent);
        ShortcutInfoCompat shortcutInfoCompat = builder.build();
        if (this.dynamic) {
            ShortcutManagerCompat.addDynamicShortcuts(
                    this.activity, Arrays.asList(new ShortcutInfoCompat[]{shortcutInfoCompat}));
        } else {
            Pattern pattern = RegexUtils.PATTERN;
            // The pin request carries a broadcast PendingIntent wrapping the shortcut's result
            // intent. 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, combined here with
            // FLAG_IMMUTABLE, and with request code 0 repeated requests share one PendingIntent.
            ShortcutManagerCompat.requestPinShortcut(this.activity, shortcutInfoCompat,
                    PendingIntent.getBroadcast(this.activity, 0,
                            ShortcutManagerCompat.createShortcutResultIntent(this.activity, shortcutInfoCompat),
                            134217728 | PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        }

        // Success is reported once the pin request has been made, not when the user confirms it.
        this.callback.onSuccess(null);
    }
}
