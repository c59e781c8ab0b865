package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import app.bridge3.BridgeCallback;
import bridgebeans.IconParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortcutCreatorTest {
    @Test
    public void loadedIconBecomesDynamicShortcutAndCallbackSucceeds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IconParams params = new IconParams();
        params.shortcutId = "s1";
        params.name = "Shop";
        final boolean[] done = {false};
        BridgeCallback<Object> callback = new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                done[0] = true;
            }

            @Override
            public void onError(int code, String message, Bundle data) {
            }
        };
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage(activity.getPackageName());
        new ShortcutCreator(activity, params, intent, true, callback).accept(
                new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(activity);
        assertEquals(1, shortcuts.size());
        assertEquals("Shop", shortcuts.get(0).getShortLabel().toString());
        assertTrue(done[0]);
    }
}
