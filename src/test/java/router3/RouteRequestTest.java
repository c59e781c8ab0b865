package router3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteRequestTest {

    @Test
    public void keepsLaunchExtrasAndFlagsWithTheParsedUri() {
        RouteRequest request = RouteRequest.create(RuntimeEnvironment.getApplication(), "kwai://profile/1?tab=2");
        assertEquals("profile", request.getUri().getHost());

        Bundle extras = request.getIntentExtras();
        extras.putString("from", "share");
        assertSame(extras, request.getIntentExtras());

        request.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("com.kwai.platform.krouter.flags", null);
        assertEquals(Integer.valueOf(Intent.FLAG_ACTIVITY_NEW_TASK),
                request.getTyped(Integer.class, "com.kwai.platform.krouter.flags"));
        // A value of another type is not handed out under the asked type.
        assertEquals("fallback", request.find(String.class, "com.kwai.platform.krouter.flags", "fallback"));
    }

    @Test
    public void anEmptyUrlGivesTheEmptyUri() {
        assertSame(Uri.EMPTY, RouteRequest.create(RuntimeEnvironment.getApplication(), "").getUri());
    }
}
