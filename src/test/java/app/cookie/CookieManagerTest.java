package app.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.EventCenter;

@RunWith(RobolectricTestRunner.class)
public class CookieManagerTest {

    @Test
    public void loadsTheCookiesOfTheRootDomainOfTheCurrentUrl() {
        CookieManager cookies = new CookieManager();
        cookies.getConfig().setUrl("https://m.shop.example.com/page");
        assertEquals(".example.com", cookies.getConfig().rootDomain);

        new CookieSetTask(".example.com", List.of("token=abc", "uid=7")).run();
        CookieBundle bundle = cookies.loadCookies();
        assertEquals("abc", bundle.getCommonCookies().get("token"));
        assertEquals("7", bundle.getCommonCookies().get("uid"));
        assertEquals(List.of(".example.com"), cookies.domains);

        new CookieRemoveTask(List.of("token")).run();
        String token = cookies.loadCookies().getCommonCookies().get("token");
        assertTrue(token == null || token.isEmpty());
    }

    @Test
    public void withoutARootDomainNothingIsLoaded() {
        CookieManager cookies = new CookieManager();
        assertTrue(cookies.loadCookies().getCommonCookies().isEmpty());
        assertTrue(cookies.domains.isEmpty());
    }

    @Test
    public void anUpdateEventReloadsFromAFreshDomainList() {
        CookieManager cookies = new CookieManager();
        cookies.getConfig().setUrl("https://a.example.org/");
        cookies.loadCookies();
        cookies.loadCookies();
        assertEquals(2, cookies.domains.size());
        EventCenter.INSTANCE.post(new CookieUpdateEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(".example.org"), cookies.domains);
    }
}
