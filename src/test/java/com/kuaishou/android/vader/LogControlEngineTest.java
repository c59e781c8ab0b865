package com.kuaishou.android.vader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.config.ControlAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.channel.LogCallback;

@RunWith(RobolectricTestRunner.class)
public class LogControlEngineTest {

    public static final class Page extends MessageNano {
        public String name = "";
        public long duration;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            return this;
        }
    }

    public static final class Event extends MessageNano {
        public Page page;
        public boolean foreground;

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) {
            return this;
        }
    }

    private static Event event(String pageName, long duration, boolean foreground) {
        Event event = new Event();
        event.page = new Page();
        event.page.name = pageName;
        event.page.duration = duration;
        event.foreground = foreground;
        return event;
    }

    @Test
    public void theFirstRuleWhoseConditionsAllHoldDecidesTheChannel() {
        List<Exception> errors = new ArrayList<>();
        LogCallback logger = new LogCallback() {
            public void onLog(String tag, String msg) { }
            public void onError(Exception e) { errors.add(e); }
        };
        LogControlEngine engine = new LogControlEngine("{\"rules\":["
                + "{\"conditions\":[{\"path\":[\"page\",\"name\"],\"operator\":\"==\",\"value\":\"HOME\"},"
                + "{\"path\":[\"page\",\"duration\"],\"operator\":\">=\",\"value\":\"1000\"}],"
                + "\"action\":{\"channel\":\"REAL_TIME\",\"sampleRatio\":0.5}},"
                + "{\"conditions\":[{\"path\":[\"foreground\"],\"operator\":\"==\",\"value\":\"false\"}],"
                + "\"action\":{\"channel\":\"HIGH_FREQ\"}}]}", logger);

        ControlAction realTime = engine.parse(event("HOME", 1500, true));
        assertEquals(Channel.REAL_TIME, realTime.getChannel());
        assertEquals(0.5F, realTime.getSampleRatio(), 0F);
        assertEquals(Channel.HIGH_FREQ, engine.parse(event("HOME", 999, false)).getChannel());
        assertSame(engine.defaultAction, engine.parse(event("DETAIL", 1500, true)));
        Event pageless = new Event();
        pageless.foreground = true;
        assertNull(engine.parse(pageless).getChannel());

        org.robolectric.Robolectric.setupContentProvider(VaderContextProvider.class, "com.kuaishou.llcrm.vader");
        assertSame(org.robolectric.RuntimeEnvironment.getApplication(), VaderContextProvider.context);

        LogControlEngine broken = new LogControlEngine("{not json", logger);
        assertSame(broken.defaultAction, broken.parse(event("HOME", 1500, true)));
        assertEquals(1, errors.size());
    }
}
