package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.login.LLLoginActivity;

import deeplinks.DeeplinkHandler;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class UriRouterTest {

    @Test
    public void theFirstMatchingRouteThatAnswersDecidesAndTheDeeplinkHandlerIsRegistered() {
        UriRouter router = ServiceLocator.get(1313330233);
        UriRouter.RouteEntry pass = new UriRouter.RouteEntry();
        pass.pattern = Pattern.compile("profile");
        pass.handler = (context, uri, intent, pattern) -> 1;
        router.routes.put("profile", pass);
        UriRouter.RouteEntry open = new UriRouter.RouteEntry();
        open.pattern = Pattern.compile("^llcrm://order");
        open.handler = (context, uri, intent, pattern) -> 7;
        router.routes.put("order", open);

        assertEquals(7, router.dispatch(RuntimeEnvironment.getApplication(), Uri.parse("llcrm://order/9"), null));
        assertEquals(1, router.dispatch(RuntimeEnvironment.getApplication(), Uri.parse("llcrm://profile/9"), null));
        assertTrue(router.handlers.get(0) instanceof DeeplinkHandler);
    }

    @Test
    public void onlyActivitiesThatAreExportedCount() {
        assertTrue(IntentResolver.isExported(new Intent(RuntimeEnvironment.getApplication(), LLHomeActivity.class)));
        assertFalse(IntentResolver.isExported(new Intent(RuntimeEnvironment.getApplication(), LLLoginActivity.class)));
        assertFalse(IntentResolver.isExported(new Intent("no.such.action")));
    }
}
