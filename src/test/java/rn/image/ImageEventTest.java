package rn.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image view events reach the React Native emitter under their JS names with the payload of their type. */
@RunWith(RobolectricTestRunner.class)
public class ImageEventTest {

    private static final class Emitter implements RCTEventEmitter {
        final List<Object[]> events = new ArrayList<>();

        @Override
        public void receiveEvent(int targetTag, String eventName, WritableMap event) {
            events.add(new Object[] {targetTag, eventName, event});
        }

        @Override
        public void receiveTouches(String eventName, WritableArray touches, WritableArray changedIndices) {
        }
    }

    @Test
    public void eachEventTypeSendsItsNameAndFields() {
        Emitter emitter = new Emitter();
        new ImageEvent(7, ImageEvent.ON_LOAD, "https://cdn/a.webp", 120, 80, "true").dispatch(emitter);
        new ImageEvent(7, ImageEvent.ON_ERROR, null, 0, 0, "404").dispatch(emitter);
        new ImageEvent(7, ImageEvent.ON_ANIMATED_FRAME, "u", Collections.singletonMap("currentFrame", 3)).dispatch(emitter);
        new ImageEvent(7, ImageEvent.ON_LOAD_START).dispatch(emitter);

        WritableMap load = (WritableMap) emitter.events.get(0)[2];
        assertEquals(7, emitter.events.get(0)[0]);
        assertEquals("onKwaiImageLoad", emitter.events.get(0)[1]);
        assertEquals(120, load.getDouble("width"), 0);
        assertTrue(load.getBoolean("isAnimatedImage"));
        assertEquals("https://cdn/a.webp", load.getString("url"));

        WritableMap error = (WritableMap) emitter.events.get(1)[2];
        assertEquals("onKwaiImageError", emitter.events.get(1)[1]);
        assertEquals("404", error.getString("error"));
        assertFalse(error.hasKey("uri"));

        WritableMap frame = (WritableMap) emitter.events.get(2)[2];
        assertEquals(3, frame.getInt("currentFrame"));
        assertEquals(0, frame.getInt("totalFrameCount"));

        assertEquals("onKwaiImageLoadStart", emitter.events.get(3)[1]);
        assertNull(emitter.events.get(3)[2]);
    }
}
