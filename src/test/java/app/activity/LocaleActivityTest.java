package app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleActivityTest {

    public static class Screen extends LocaleActivity {
    }

    private final Locale systemDefault = Locale.getDefault();

    @After
    public void restoreDefault() {
        Locale.setDefault(systemDefault);
    }

    @Test
    public void usesTheAppLanguage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE).edit()
                .putString("app_language", "fr-FR").commit();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(Locale.FRANCE, screen.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void handsTheResultToTheListenerOfItsRequestOnce() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<Integer> results = new ArrayList<>();
        Intent intent = new Intent(screen, Screen.class);
        screen.startActivityForCallback(intent, 7, (requestCode, resultCode, data) -> results.add(requestCode * 10 + resultCode));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(List.of(7 * 10 + Activity.RESULT_OK), results);

        screen.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(1, results.size());
    }
}
