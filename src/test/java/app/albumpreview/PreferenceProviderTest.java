package app.albumpreview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

/** The album's preference adapter opens the app's named file and lists what it holds. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceProviderTest {
    @Test
    public void opensNamedFileOfTheAppAndListsItsKeys() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceProvider provider = new PreferenceProvider();
        SharedPreferences album = provider.openPreferences(context, "album_preference_test", Context.MODE_PRIVATE);
        album.edit().putBoolean("sticky", true).putInt("tab", 2).commit();

        SharedPreferences same = context.getSharedPreferences("album_preference_test", Context.MODE_PRIVATE);
        assertEquals(2, same.getInt("tab", 0));
        assertEquals(new HashSet<>(Arrays.asList("sticky", "tab")), provider.getPreferenceKeys(album));
    }
}
