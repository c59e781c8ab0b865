package app.eve.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.eve.kit.api.logSDK.LogEventType;
import com.kwai.sdk.eve.proto.ClickEvent;
import com.kwai.sdk.eve.proto.PageEvent;

import expr.EvalContext;

import org.junit.Test;

/** Rule operands name a log event type as LOG.type; getters read the page and the action. */
public class LogEventHandlerTest {

    @Test
    public void logOperandsNameTheirEventType() {
        assertEquals(LogEventType.clickEvent, ((LogEventHandler) LogEventHandler.factory.provide("LOG.clickEvent")).type);
        assertEquals(LogEventType.unknown, ((LogEventHandler) LogEventHandler.factory.provide("LOG.swipe")).type);
        assertNull(LogEventHandler.factory.provide("log.clickEvent"));
        assertEquals("LOG.showEvent", new LogEventRule(LogEventType.showEvent, (cc, p) -> true, (cc, p) -> 0).tag);
    }

    @Test
    public void gettersReadThePackages() {
        ClientEvent.UrlPackage url = new ClientEvent.UrlPackage();
        url.page2 = "HOME";
        assertEquals("HOME", new PageUrlGetter("getPage", 1).evaluate(new EvalContext(), url, null));
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action2 = "CLICK_LIKE";
        assertEquals("CLICK_LIKE", new ElementActionGetter("getAction", 1).evaluate(new EvalContext(), element, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void pageGetterRefusesOtherValues() {
        new PageUrlGetter("getPage", 1).evaluate(new EvalContext(), "HOME", null);
    }

    @Test
    public void factoryMakesEngineEventsByName() {
        EveEventFactory factory = new EveEventFactory("newEvent", 1);
        Object click = factory.evaluate(new EvalContext(), "EVEClickEvent", null);
        assertTrue(((EveEventWrapper) click).getEvent() instanceof ClickEvent);
        PageEvent page = (PageEvent) ((EveEventWrapper) factory.evaluate(new EvalContext(), "EVEPageEvent", null)).getEvent();
        PageEventCache.cache.put(page, "HOME");
        assertEquals("HOME", PageEventCache.cache.get(page));
        assertTrue(PageEventCache.cache.containsKey(PageEvent.newBuilder().build()));
    }

    @Test(expected = RuntimeException.class)
    public void unknownEventNamesFail() {
        new EveEventFactory("newEvent", 1).evaluate(new EvalContext(), "EVESwipeEvent", null);
    }
}
